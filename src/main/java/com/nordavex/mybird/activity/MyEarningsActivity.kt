/*
 * Shows the user's earnings screen: a title bar, a styled notice, a three-column grid of earning
 * options and an operate button. The grid is single-select: each cell reads its state from the
 * isSelected flag of an item in dataListEarnings, and positionSelected records which item
 * currently holds the flag. The operate button opens a two-button dialog. Its right button starts
 * SettingWithdrawActivity for a result, and a result of RESULT_OK that carries data opens a second
 * confirm dialog through earningForMoney. The title bar's "清单" (list) action only shows a toast.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMyEarningsBinding
import com.nordavex.mybird.dialog.AttentionCommonDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.MyBillCashViewModel

class MyEarningsActivity : BaseActivity<MyBillCashViewModel,ActivityMyEarningsBinding>(){

    private val TAG: String = MyEarningsActivity::class.java.simpleName

    /**
     * Assigned once in initView. The click handlers reach it through ?. calls, so they do nothing
     * while it is still null.
     */
    private var kotlinDataAdapter: KotlinDataAdapter<EarnningsBean>? = null

    /**
     * Index of the item whose flag is set. It starts at 0, so the first tap always clears item 0's
     * flag, whether or not that item was selected.
     */
    private var positionSelected =  0
    /**
     * Passed to startActivityForResult and checked again in onActivityResult, so the two must stay
     * equal.
     */
    private val REQUEST_CODE_ACCOUNT_BINDING = 111 // 设置提现请求码

    private val count: Int = 3

    override fun layoutId(): Int {
        return R.layout.activity_my_earnings
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //ImmersionBar初始化
        ImmersionBar
            .with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.includeNaviTop.tvCommonTitle.text = "我的收益"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }
        mDatabind.includeNaviTop.tvCommonOperating.text = "清单"
        mDatabind.includeNaviTop.tvCommonOperating.visibility = View.VISIBLE
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener {
            MyBirdUtils.showToast(
                "清单"
            )
        }

        // Builds a single styled text. It has a bold 15sp heading, then a line break, then a 13sp
        // grey note. The true flag makes the sizes sp values.
        SpanUtils
            .with(mDatabind.tvEarningsTip)
            .append("温馨提示：")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.black_333333))
            .setFontSize(15, true)
            .setBold()
            .appendLine()
            .append("积分兑换提现会在1-3个工作日到账，周六日及法定节假日顺延，请你耐心等待~")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
            .setFontSize(13, true)
            .create()


        mDatabind.tvOperating.setOnClickListener {
            // Each tap configures the shared dialog from scratch: its type, title, button labels
            // and listener. Only then is it shown.
            AttentionCommonDialog.INSTANCE
                .setCommonType(Constant.Companion.CommonType.Multiple)
                .setTextTitle("您还没有绑定提现账号")
                .setTextMultiple("取消", "立即绑定")
                .setOnMultipleListener(object : AttentionCommonDialog.OnMultipleListener{
                    override fun left() {
                        Log.e(TAG, "left: ")
                        MyBirdUtils.showToast("取消 绑定")

                    }

                    override fun right() {
                        // A result from this screen comes back to onActivityResult under
                        // REQUEST_CODE_ACCOUNT_BINDING.
                        startActivityForResult(Intent(this@MyEarningsActivity, SettingWithdrawActivity::class.java), REQUEST_CODE_ACCOUNT_BINDING)

                    }

                })
                .show(supportFragmentManager)

        }

        // 清单列表初始化
        val gridLayoutManager = GridLayoutManager(
            this,
            count
        )
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = gridLayoutManager

        // 间距直接获取dimens.xml
        val spaceTop =
            resources.getDimensionPixelSize(R.dimen.dp_12)
        val spaceLeft =
            resources.getDimensionPixelSize(R.dimen.dp_12)
        // Usable width is the screen minus the left spacing on both sides. For example, a 1080 px
        // screen with 36 px spacing gives 1080 − 72 = 1008.
        val widthTemp: Int = ScreenUtils.getScreenWidth() - spaceLeft * 2
        // Integer division by the column count. With the 1008 px example, each cell is 336 px
        // wide.
        val width = widthTemp / 3

        mDatabind.rcvView.addItemDecoration(
            GridSpacingItemDecoration(
               spaceTop ,
               spaceLeft
            )
        )

        // with() runs the builder calls on one Builder instance, and the lambda's last expression,
        // create(), becomes the adapter.
        kotlinDataAdapter = with(KotlinDataAdapter.Builder<EarnningsBean>()) {
            setLayoutId(R.layout.item_earnings_item)
            setData(dataListEarnings)
            addBindView { itemView, itemData, position ->
                val constraintItemOuter = itemView.findViewById<ConstraintLayout>(R.id.constraint_item_outer)
                val constraintItemInner = itemView.findViewById<ConstraintLayout>(R.id.constraint_item_inner)
                val tvEarningsMoney = itemView.findViewById<TextView>(R.id.tv_earnings_money)
                val tvEarningsScore = itemView.findViewById<TextView>(R.id.tv_earnings_score)
                val lp = constraintItemOuter.layoutParams
                // 设置具体的宽
                lp.width = width
                constraintItemOuter.layoutParams = lp

                tvEarningsMoney.text = "${itemData.money}元"
                tvEarningsScore.text = "￥${itemData.score}积分"
                // One flag drives the selected state of the inner container and both texts, so any
                // selector backgrounds or colours switch together.
                constraintItemInner.isSelected = itemData.isSelected
                tvEarningsMoney.isSelected = itemData.isSelected
                tvEarningsScore.isSelected = itemData.isSelected

                // 取消上一个选中项，选中当前项
                itemView.setOnClickListener {
                    // Deselect the old item and select the new one, then refresh both rows. This
                    // requires positionSelected to still be a valid index in dataListEarnings.
                    // Tapping the already-selected item clears and then sets the same flag, so it
                    // stays selected.
                    dataListEarnings[positionSelected].isSelected = false
                    kotlinDataAdapter?.notifyItemChanged(positionSelected)
                    dataListEarnings[position].isSelected = true
                    kotlinDataAdapter?.notifyItemChanged(position)
                    // Stored last so that the next tap clears this item.
                    positionSelected = position
                }
            }
            create()
        }
        // 添加 Adapter 到 RecyclerView
        mDatabind.rcvView.adapter = kotlinDataAdapter

        // Runs after the adapter is attached. The notifyDataSetChanged call that follows redraws
        // the grid with whatever dataListEarnings holds at that point.
        initEarnings()

        kotlinDataAdapter?.notifyDataSetChanged()

    }

    /**
     * Shows a "confirm exchange?" dialog. Cancel only logs and shows a toast. Confirm shows a
     * success toast and closes the screen.
     */
    private fun earningForMoney() {
        AttentionCommonDialog.INSTANCE
            .setCommonType(Constant.Companion.CommonType.Multiple)
            .setTextTitle("确认兑换吗？")
            .setTextMultiple("取消","确定")
            .setOnMultipleListener(object : AttentionCommonDialog.OnMultipleListener{
                override fun left() {
                    Log.e(TAG, "left: ")
                    MyBirdUtils.showToast("取消 兑换")

                }

                override fun right() {
                    MyBirdUtils.showToast("兑换 成功")

                    finish()


                }

            })
            .show(supportFragmentManager)
    }




    override fun createObserver() {
        super.createObserver()
    }


    companion object {
        /**
         * Starts this screen from any Context.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyEarningsActivity::class.java)
            context.startActivity(intent)
        }
    }

    // 在 Activity 或 Fragment 中处理返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The confirm dialog opens only when the result is RESULT_OK, the request code is this
        // screen's own, and the returned Intent is not null.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_ACCOUNT_BINDING) {
            data?.let {
                // 确认兑换
                earningForMoney()

            }

        }
    }


}
