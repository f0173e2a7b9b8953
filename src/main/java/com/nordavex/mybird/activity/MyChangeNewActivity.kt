/*
 * Shows the user's cash balance and a three-column grid of fixed withdrawal amounts, and lets the
 * user request a withdrawal of the selected amount. The balance comes in as an intent extra and is
 * drawn by setCash. The account search started at the end of initView fills accountReturnBeanTemp
 * through createObserver. Tapping the button checks the amount against the balance, then either
 * opens SettingBankActivity for a result or asks the view model to withdraw. onActivityResult
 * repeats the search after the bank screen reports success, and a successful withdrawal finishes
 * with RESULT_OK and isOkay=true.
 */
package com.nordavex.mybird.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant.Companion.ALIPAY_STATUS.AlipayStatusNot
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMyChangeNewBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.AccountReturnBean
import com.nordavex.mybird.viewmodel.MyChangeNewViewModel

class MyChangeNewActivity : BaseActivity<MyChangeNewViewModel,ActivityMyChangeNewBinding>() {
    override fun layoutId(): Int =R.layout.activity_my_change_new
    private var accountBalanceOrigin = 0.00//余额 -原始值
    private var accountBalance =accountBalanceOrigin//余额
    /**
     * Holds the latest account search result, which the withdraw button reads to decide whether
     * bank card details must be completed first.
     */
    private var accountReturnBeanTemp:AccountReturnBean?=null
    var kotlinDataAdapter: KotlinDataAdapter<ChangeBean>? = null
    val dateListChange = ArrayList<ChangeBean>()
    /**
     * Index of the one highlighted amount. It starts at 0 to match the first ChangeBean, which is
     * added with isSelected=true, and the click handler keeps it pointing at the only selected
     * entry.
     */
    var positionSelected=0
    private val TAG = MyChangeNewActivity::class.simpleName
    private val REQUEST_ACCOUNT_BANK =111

    private val count = 3
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //初始化沉浸式
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()

        //余额
        accountBalanceOrigin =intent.getDoubleExtra("accountBalance",0.00)
        accountBalance =accountBalanceOrigin
        setCash()// 设置余额文字

        mDatabind.includeNaviTop.tvCommonTitle.text="我的余额"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }
        //右上角“账单”
        mDatabind.includeNaviTop.tvCommonOperating.text="账单"
        mDatabind.includeNaviTop.tvCommonOperating.visibility=View.VISIBLE
        mDatabind.includeNaviTop.tvCommonOperating.setOnClickListener {
            MyBillCashActivity.start(this)
        }
        //1.2.1 给RecyclerView设置布局管理器
        val gridLayoutManager =GridLayoutManager(this, count)
        gridLayoutManager.orientation =GridLayoutManager.VERTICAL//纵向排列
        mDatabind.rcvView.layoutManager =gridLayoutManager

        //1.2.2 设置RecyclerViewItem的间距，间距和单项高度
        //item边距
        val spaceLeft =resources.getDimensionPixelSize(R.dimen.dp_12)
        // Each cell is a third of the screen width minus 12dp on both sides. For example, a 1080
        // px screen with dp_12 at 36 px gives (1080 - 72) / 3 = 336 px.
        val widthTemp =ScreenUtils.getScreenWidth()-(spaceLeft*2)
        val width = widthTemp/3

        mDatabind.rcvView.addItemDecoration(GridSpacingItemDecoration(spaceLeft,spaceLeft))

        //1.2.3 使用创建器Builder设置适配器，这里完全支持链式调用
        kotlinDataAdapter = KotlinDataAdapter.Builder<ChangeBean>()
            //设置布局ID
            .setLayoutId(R.layout.item_change_item_item)
            //设置Item数据源
            .setData(dateListChange)
            //绑定数据和View
            .addBindView { itemView, itemData, position ->
                //设置Item控件自适应
                //自适应控件
                val constraintItem =itemView.findViewById<ConstraintLayout>(R.id.constraint_item)
                //文本
                val tvPrice =itemView.findViewById<TextView>(R.id.tv_price)
                val tvPriceTipTop =itemView.findViewById<TextView>(R.id.tv_price_tip_top)
                val tvPriceTipBottom =itemView.findViewById<TextView>(R.id.tv_price_tip_bottom)


                // Overrides the inflated width so that three cells fill each row whatever width
                // the item layout declares.
                val lp = constraintItem.layoutParams as ViewGroup.LayoutParams
                //通过itemView控件替换尺寸
                lp.width =width
                constraintItem.layoutParams=lp

                //当position==0时，显示TOP和BOTTOM提示
                tvPriceTipTop.visibility=if (position==0) View.VISIBLE else View.GONE
                tvPriceTipBottom.visibility=if (position==0) View.VISIBLE else View.GONE

                tvPrice.apply {
                    text ="￥"+itemData.price
                    //设置选中和非选中
                    isSelected =itemData.isSelected
                }

                // Clears the old flag before setting the new one, so tapping the cell that is
                // already selected leaves it selected. position is the value captured when this
                // cell was bound.
                itemView.setOnClickListener {
                    //选中将之前的记录移除
                    dateListChange[positionSelected].isSelected=false
                    kotlinDataAdapter?.notifyItemChanged(positionSelected)
                    //选择现在的选项
                    dateListChange[position].isSelected=true
                    kotlinDataAdapter?.notifyItemChanged(position)
                    positionSelected =position
                }
            }
            //创建适配器
            .create()
        //添加手动设置，Item尺寸控件适配器等
        mDatabind.rcvView.apply {
            adapter =kotlinDataAdapter

        }
        mDatabind.tvOperating.setOnClickListener {
            // For example, with a balance of 12.5, choosing 20 stops at the toast, while choosing
            // 5 goes on to the bank card check.
            val price =dateListChange[positionSelected].price//提现金额
            if (price>accountBalance){
                MyBirdUtils.showToast("账户余额不足")
                return@setOnClickListener
            }
            // Only the not-filled bank card status leads to SettingBankActivity, and any other
            // status goes straight to the withdraw request. After returning from the bank screen,
            // the user has to tap again to withdraw.
            if (accountReturnBeanTemp?.bankCardStatus == AlipayStatusNot.status){
                //银行卡信息未完善，先跳转行完善银行卡信息 第一次修改
                val intent =Intent(this, SettingBankActivity::class.java)
                startActivityForResult(intent,REQUEST_ACCOUNT_BANK)
            }else{
                //银行卡信息已处理完，申请提现
                mViewModel.accountByWithdraw(price.toDouble())
            }
        }

        //初始化数据
         dateListChange.clear()
        // The list is filled after the adapter is built, and the notify call below redraws the
        // grid. The first entry is added already selected to agree with positionSelected=0.
        dateListChange.add(ChangeBean(1,true))
        dateListChange.add(ChangeBean(5))
        dateListChange.add(ChangeBean(20))
        dateListChange.add(ChangeBean(100))
        dateListChange.add(ChangeBean(300))
        dateListChange.add(ChangeBean(500))
        dateListChange.add(ChangeBean(1000))
        dateListChange.add(ChangeBean(5000))

        kotlinDataAdapter?.notifyDataSetChanged()
        // Starts the account search whose result fills accountReturnBeanTemp; until it arrives,
        // that field is null.
        mViewModel.accountBySearch()
    }
    /**
     * Rebuilds the whole balance label from accountBalance on each call, so a balance of 12.5
     * shows as "12.5元" in the highlight colour after a fixed gap.
     */
    private fun setCash(){
        SpanUtils.with(mDatabind.tvChange)
            .append("我的余额:")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(),R.color.black_333333))
            .appendSpace(resources.getDimensionPixelSize(R.dimen.dp_15))//占位
            .append(accountBalance.toString()+"元")
            .setForegroundColor(ContextCompat.getColor(App.getInstance(),R.color.red_FF5D86))
            .setBold()
            .create()
    }
    override fun createObserver() {
        mViewModel.accountBySearchSuccess.observe(this, Observer {
            //金额查询成功
            //存储充值对象accountReturnBeanTemp
            accountReturnBeanTemp =it
        })
        // A failed search closes the screen, since the withdraw flow depends on the bank card
        // status that the search returns.
        mViewModel.accountBySearchFailure.observe(this, Observer {
            //查询账户失败
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
        // The caller receives RESULT_OK with isOkay=true so it can refresh. accountBalance is not
        // updated here because the screen closes.
        mViewModel.accountByWithdrawSuccess.observe(this, Observer {
            //申请提现结果，返回是否处理完毕
            MyBirdUtils.showToast("提现成功")
            val intent =Intent()
            intent.putExtra("isOkay",true)
            setResult(RESULT_OK,intent)
            finish()
        })
        mViewModel.accountByWithdrawFailure.observe(this, Observer {
            MyBirdUtils.showToast(it.errorMsg)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new search runs only for an OK result to REQUEST_ACCOUNT_BANK that carries
        // isOkay=true. It refreshes accountReturnBeanTemp so that the next tap sees the updated
        // bank card status.
        if (resultCode == RESULT_OK) {
            //处理银行卡信息回调
            if (requestCode==REQUEST_ACCOUNT_BANK&&data != null) {
                val isOkay =data.getBooleanExtra("isOkay",false)
                //处理完毕
                if (isOkay){
                    //重新调用查询账户接口
                    mViewModel.accountBySearch()
                }
            }
        }
    }
}
