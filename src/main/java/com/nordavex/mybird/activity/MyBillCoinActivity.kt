/*
 * Shows a paged list of coin transactions with pull-to-refresh and load-more. Refresh and
 * load-more set pageIndex and call getData, which asks the view model for that page. The success
 * observer then either replaces dataListBill (page 1) or appends to it and notifies the adapter,
 * while the failure observer shows a toast and rolls the page back. billCoinReturnBeanTemp keeps
 * the last response so onLoadMore can check hasNextPage before asking for more. The adapter binds
 * straight from dataListBill, so the list and the notify calls must stay in step.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityMyBillBinding
import com.nordavex.mybird.dialog.PayDialog
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.BillCoinReturnBean
import com.nordavex.mybird.viewmodel.MyBillCoinViewModel

/**
 * @Description: 金币账单
 */
class MyBillCoinActivity : BaseActivity<MyBillCoinViewModel, ActivityMyBillBinding>() {
    private val TAG = MyBillCoinActivity::class.java.simpleName

    /**
     * Last successful response; only its hasNextPage is read, to decide whether load-more fetches
     * another page.
     */
    private var billCoinReturnBeanTemp: BaseResponseInner<BillCoinReturnBean>? = null
    /**
     * 1-based page number shared by the listeners and both observers; page 1 means a refresh that
     * replaces the list, higher pages append.
     */
    private var pageIndex = 1
    private var kotlinDataAdapter: KotlinDataAdapter<BillCoinReturnBean>? = null
    /**
     * Backing list the adapter reads; it is handed to the builder and then only mutated in place,
     * never reassigned.
     */
    private val dataListBill: ArrayList<BillCoinReturnBean> = ArrayList()
    override fun layoutId(): Int {
        return R.layout.activity_my_bill
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()
        mDatabind.includeNaviTop.tvCommonTitle.text = "金币清单"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { v: View? -> finish() }

        //下拉刷新样式
        mDatabind.includeList.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        //刷新 加载
        mDatabind.includeList.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Before any response has arrived, or when hasNextPage is null or false, load-more
                // sends no request and only ends the footer spinner.
                if (billCoinReturnBeanTemp?.hasNextPage != null && billCoinReturnBeanTemp?.hasNextPage!!) {
                    pageIndex++
                    getData()
                } else {
                    mDatabind.includeList.smartLayout.finishLoadMore(true)
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.includeList.rcvView.layoutManager = layoutManager
        kotlinDataAdapter = KotlinDataAdapter.Builder<BillCoinReturnBean>()
                .setLayoutId(R.layout.item_bill_item)
                .setData(dataListBill)  //添加数据(可选)
                .addBindView { itemView, itemData, position ->
                    val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
                    val tvTop = itemView.findViewById<TextView>(R.id.tv_top)
                    val tvBottom = itemView.findViewById<TextView>(R.id.tv_bottom)
                    val tvRight = itemView.findViewById<TextView>(R.id.tv_right)
                    // Date header: the first row always shows its date, later rows only when it
                    // differs from the previous row's date, so same-day rows group under one
                    // header; dates A, A, B show headers on rows 0 and 2.
                    if (position == 0) {
                        tvDate.visibility = View.VISIBLE
                        tvDate.text = itemData.createTimeDate
                    } else {
                        val isShow = dataListBill[position - 1].createTimeDate == itemData.createTimeDate
                        tvDate.visibility = if (isShow) View.GONE else View.VISIBLE
                        if (!isShow) {
                            tvDate.text = itemData.createTimeDate
                        }
                    }
                    tvTop.text = itemData.createTimeTime
                    tvBottom.text = itemData.ordersDescription
                    val money: String
                    // Consume trades get a minus sign and an unselected state; every other
                    // tradeType gets a plus sign and a selected state.
                    if (itemData.tradeType == PayDialog.TradeType.TradeConsume.type) {
                        tvBottom.isSelected = false
                        tvRight.isSelected = false
                        money = "-${itemData.actualMoney}"
                    } else {
                        tvBottom.isSelected = true
                        tvRight.isSelected = true
                        money = "+${itemData.actualMoney}"
                    }
                    tvRight.text = money
                }
                .create()
        mDatabind.includeList.rcvView.adapter = kotlinDataAdapter
        //刷新
        mDatabind.includeList.smartLayout.autoRefresh()
    }

    /**
     * Requests the current pageIndex; the result arrives later through the observers set up in
     * createObserver.
     */
    fun getData() {
        mViewModel.billListCoinBySearch(pageNum = pageIndex)
    }

    /**
     * Passing true hides the list and shows the empty layout; false does the reverse.
     */
    fun isDataNone(isDataNone: Boolean) {
        //隐藏recyclerView
        mDatabind.includeList.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        //显示空白页
        mDatabind.includeList.includeDataNone.constraintDataNone.visibility = if (isDataNone) View.VISIBLE else View.GONE
    }


    override fun createObserver() {
        mViewModel.billListCoinBySearchSuccess.observe(this) {
            billCoinReturnBeanTemp = it
            if (pageIndex == 1) {
                //数据清空
                dataListBill.clear()
                //添加初始化值
                if (it?.list != null && it.list!!.size > 0) {
                    for (billCoinReturnBean in it.list!!) {
                        // createTime is split at spaces: part 0 becomes the date used for grouping
                        // and part 1 the time shown on the row, so createTime is expected to hold
                        // a space.
                        val createTime = billCoinReturnBean.createTime.split(" ")
                        billCoinReturnBean.createTimeDate = createTime[0]
                        billCoinReturnBean.createTimeTime = createTime[1]
                        dataListBill.add(billCoinReturnBean)
                    }
                }
                // A full notify is used because the whole list was replaced, possibly with fewer
                // rows.
                kotlinDataAdapter?.notifyDataSetChanged()
                //设置 数据是否为空
                isDataNone(dataListBill.size == 0)

            } else {
                //添加数据
                if (it?.list != null && it.list!!.size > 0) {
                    // The old size is where the new rows start: with 20 rows and 10 arriving, rows
                    // 20 to 29 are inserted.
                    val index = dataListBill.size
                    for (billCoinReturnBean in it.list!!) {
                        val createTime = billCoinReturnBean.createTime.split(" ")
                        billCoinReturnBean.createTimeDate = createTime[0]
                        billCoinReturnBean.createTimeTime = createTime[1]
                        dataListBill.add(billCoinReturnBean)
                    }
                    kotlinDataAdapter?.notifyItemRangeInserted(index, it.list!!.size)
                    kotlinDataAdapter?.notifyItemRangeChanged(index, it.list!!.size)
                }
            }
            //下拉刷新 加载更多
            if (pageIndex == 1) {
                mDatabind.includeList.smartLayout.finishRefresh(true)
            } else {
                mDatabind.includeList.smartLayout.finishLoadMore(true)
            }
        }

        //请求失败
        mViewModel.billListCoinBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            // A failed first page shows the empty view even though rows from an earlier load stay
            // in dataListBill.
            if (pageIndex == 1) {
                //设置 数据是否为空
                isDataNone(true)
                mDatabind.includeList.smartLayout.finishRefresh(true)
            } else {
                //数据 计数减
                pageIndex--
                mDatabind.includeList.smartLayout.finishLoadMore(true)
            }
        }
    }

    companion object {
        /**
         * Starts the screen with no extras; the list loads itself through autoRefresh in initView.
         */
        fun start(context: Context) {
            val intent = Intent(context, MyBillCoinActivity::class.java)
            context.startActivity(intent)
        }
    }
}
