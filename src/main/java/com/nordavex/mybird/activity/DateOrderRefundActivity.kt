/*
 * Shows the refund explanation screen for a date order, and quotes the order price passed in by
 * start. start puts the price into the launching Intent, and initView reads it back before setTip
 * uses it, so setTip must run after the price is read. The screen offers no in-app refund action.
 * Its buttons either close the screen, open a support chat, or open the agreement page from links
 * inside the tip text.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant.Companion.AgreementStatus
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateRefundBinding
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.viewmodel.DateRefundViewModel

class DateOrderRefundActivity :
    BaseActivity<DateRefundViewModel, ActivityDateRefundBinding>() {

    private val TAG = DateOrderRefundActivity::class.java.simpleName

    /**
     * Filled in initView from the "price" extra, which defaults to 0, so a launch without start
     * shows ￥0.
     */
    private var price: Int? = null

    override fun layoutId(): Int {
        return R.layout.activity_date_refund
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        price = intent.getIntExtra("price", 0)

        mDatabind.includeNaviTop.tvCommonTitle.text = "申请退款"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        mDatabind.tvContactOurs.setOnClickListener {
            // Opens a chat with a fixed peer id; the id and the second argument are passed through
            // unchanged.
            TUIUtils.startChat("3dc8e8029c30921199405000c7f77336", 1)
        }
        setTip()
    }

    override fun createObserver() {
        super.createObserver()
    }

    /**
     * Builds one styled text block with SpanUtils, where each style setter applies to the segment
     * appended just before it. The heading is bold, black and 17sp, and the body is gray and 15sp.
     * Both "《约单须知》" segments are red click spans that open AgreementActivity on the date-agreement
     * status.
     */
    private fun setTip() {
        SpanUtils.with(mDatabind.tvTip)
            .append("用户退款说明：")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black))
            .setFontSize(17, true)
            .setBold()
            .appendLine()
            .appendLine()
            .append("1.被约单人一旦接单，双方都不能在线申请退款，\n如需取消服务可点击下方按钮联系平台\n\n2.取消服务可能会产生扣款，扣款规则可查阅")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_666666))
            .setFontSize(15, true)
            .append("《约单须知》").setFontSize(15, true)
            .setClickSpan(
                ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86), false
            ) {
                AgreementActivity.start(
                    this@DateOrderRefundActivity,
                    AgreementStatus.AgreementDate.status
                )
            }.append("若因为时间问题需取消服务，为了减少您\n的损失，可与对方协商更改服务时间，不取消服务\n\n3.被约单人接单后，如需退款，双方线下自行协商\n解决，订单等待后台解决退款。\n\n根据")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_666666))
            .setFontSize(15, true)
            .append("《约单须知》")
            .setFontSize(15, true)
            .setClickSpan(
                ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86), false
            ) {
                AgreementActivity.start(
                    this@DateOrderRefundActivity,
                    AgreementStatus.AgreementDate.status
                )
            }
            .append(
                ("\n" +
                        "                计算的扣款费用如下\n" +
                        "\n" +
                        "                客人支付费用\n" +
                        "\n" +
                        "                约单费用:￥$price/次\n" +
                        "\n" +
                        "                约单者原因退款：\n" +
                        "\n" +
                        "                被约单人同意后，指定约会时间前退款扣除百分之\n" +
                        "                30%服务费  \n" +
                        "\n" +
                        "                被约单者原因退款，需说明原因并退全款。\n" +
                        "            ").trimIndent()
            ).setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_666666))
            .setFontSize(15, true)
            .create()
    }


    companion object {
        /**
         * The only launch path that supplies the price extra that initView reads.
         */
        fun start(context: Context, price: Int) {
            val intent = Intent(context, DateOrderRefundActivity::class.java)
            intent.putExtra("price", price)
            context.startActivity(intent)
        }
    }


}
