/*
 * Shows a paged list of cash bill records with pull-to-refresh and load-more. Refresh resets
 * pageIndex to 1, and load-more advances it only while the last response reports hasNextPage; both
 * then call getData, which asks the view model for that page. createObserver receives the results:
 * page 1 replaces the contents of dataListBill, and later pages append to it. The adapter redraws
 * from that same list. The observer reads the shared pageIndex to decide whether to replace or
 * append, and which spinner to close.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.nordavex.mybird.viewmodel.BillCashReturnBean
import com.nordavex.mybird.viewmodel.MyBillCashViewModel

class MyBillCashActivity : BaseActivity<MyBillCashViewModel, ActivityMyBillBinding>() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, MyBillCashActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val TAG = MyBillCashActivity::class.java.simpleName

    /**
     * One-based page number of the latest request; a failure on a later page steps it back by one.
     */
    private var pageIndex = 1

    /**
     * Backing list handed to the adapter by reference, so the observer edits it in place and then
     * notifies the adapter.
     */
    private val dataListBill = arrayListOf<BillCashReturnBean>()
    private var kotlinDataAdapter: KotlinDataAdapter<BillCashReturnBean>? = null

    /**
     * Last successful response; onLoadMore reads only its hasNextPage flag.
     */
    private var billCashReturnBeanTemp: BaseResponseInner<BillCashReturnBean>? = null
    override fun layoutId(): Int {
        return R.layout.activity_my_bill
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).run {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
            init()
        }

        mDatabind.includeNaviTop.tvCommonTitle.text = "我的账单"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            finish()
        }

        //自定义Header
        mDatabind.includeList.materialHeader
            .setColorSchemeColors(
                ContextCompat.getColor(
                    App.instance,
                    R.color.red_FF5D86
                )
            )

        val manager1 = LinearLayoutManager(this@MyBillCashActivity)

        mDatabind.includeList.smartLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests the next page only when a response has arrived and its hasNextPage is
                // true; otherwise the load-more spinner closes at once and no request is sent.
                if (billCashReturnBeanTemp != null && billCashReturnBeanTemp?.hasNextPage != null && billCashReturnBeanTemp?.hasNextPage!!) {
                    pageIndex += 1
                    getData()
                } else {
                    mDatabind.includeList.smartLayout.finishLoadMore(true)
                }
            }
        })

        //适配器
        manager1.orientation = RecyclerView.VERTICAL
        mDatabind.includeList.rcvView.layoutManager = manager1
        val adapter: KotlinDataAdapter<BillCashReturnBean> =
            KotlinDataAdapter.Builder<BillCashReturnBean>()
                .setLayoutId(R.layout.item_bill_item) //设置布局
                .setData(dataListBill) //设置数据源
                .addBindView { itemView, itemData, position -> //绑定数据
                    val tvDate = itemView.findViewById<TextView>(R.id.tv_date)
                    val tvTop = itemView.findViewById<TextView>(R.id.tv_top)
                    val tvBottom = itemView.findViewById<TextView>(R.id.tv_bottom)
                    val tvRight = itemView.findViewById<TextView>(R.id.tv_right)

                    // The date header shows on the first row and on any row whose date differs
                    // from the row above, which groups the rows by day; for dates A, A, B the
                    // headers appear on rows 0 and 2.
                    if (position == 0) {
                        tvDate.run {
                            visibility = View.VISIBLE
                            text = itemData.createTimeDate
                        }
                    } else {
                        // Compares against the previous item in dataListBill, which lines up with
                        // adapter positions because the list is the adapter's own data.
                        val isShow = dataListBill[position - 1].createTimeDate == itemData.createTimeDate
                        tvDate.run {
                            visibility = if (isShow) View.GONE else View.VISIBLE
                            if (!isShow) {
                                text = itemData.createTimeDate
                            }
                        }
                    }

                    tvTop.text = itemData.createTimeTime
                    tvBottom.text = itemData.tradeDescription

                    val money: String
                    // Earning trades put both text views in the selected state, which the layout
                    // can style, and get a plus sign; every other trade type gets a minus sign.
                    if (itemData.tradeType == PayDialog.TradeType.TradeEarning.type) {
                        tvBottom.isSelected = true
                        tvRight.isSelected = true
                        money = "+￥" + itemData.money
                    } else {
                        tvBottom.isSelected = false
                        tvRight.isSelected = false
                        money = "-￥" + itemData.money
                    }
                    tvRight.text = money
                }
                .create()
        mDatabind.includeList.rcvView.setAdapter(adapter)

        this.kotlinDataAdapter = adapter

        // autoRefresh triggers onRefresh, which loads page 1 when the screen opens.
        mDatabind.includeList.smartLayout.autoRefresh()
    }

    fun getData() {
        mViewModel.billListCashBySearch(pageNum = pageIndex)
    }

    fun isDataNone(isDataNone: Boolean) {
        mDatabind.includeList.rcvView.visibility =
            if (isDataNone) View.GONE else View.VISIBLE

        mDatabind.includeList.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.billListCashBySearchSuccess.observe(this) {
            // Stored before the list is processed, so that onLoadMore sees the hasNextPage of the
            // newest page.
            billCashReturnBeanTemp = it
            if (pageIndex == 1) {
                dataListBill.clear()

                val dataList = it?.list
                if (null != dataList && dataList.size > 0) {
                    for (item in dataList) {
                        // Splits createTime at spaces: the first part becomes the date header text
                        // and the second part the time shown on the row.
                        val createTimeArray = item.createTime.split(" ")
                        item.createTimeDate = createTimeArray[0]
                        item.createTimeTime = createTimeArray[1]
                        dataListBill.add(item)
                    }
                }
                kotlinDataAdapter?.notifyDataSetChanged()

                isDataNone(dataListBill.size == 0)
            } else {
                val dataList = it?.list
                if (null != dataList && dataList.size > 0) {
                    // The old size is the index where the new rows begin; for example, 20 existing
                    // rows plus 10 new ones give an inserted range that starts at 20 with a count
                    // of 10.
                    val positionStart: Int = dataListBill.size
                    for (item in dataList) {
                        val createTimeArray = item.createTime.split(" ")
                        item.createTimeDate = createTimeArray[0]
                        item.createTimeTime = createTimeArray[1]
                        dataListBill.add(item)
                    }
                    kotlinDataAdapter?.notifyItemRangeInserted(
                        positionStart,
                        dataList.size
                    )
                    kotlinDataAdapter?.notifyItemRangeChanged(
                        positionStart,
                        dataList.size
                    )
                }
            }
            // Closes whichever spinner started the request, judged by the same pageIndex.
            if (pageIndex == 1) {
                mDatabind.includeList.smartLayout.finishRefresh(true)
            } else {
                mDatabind.includeList.smartLayout.finishLoadMore(true)
            }
        }
        mViewModel.billListCashBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            // A failed first page shows the empty view; a failed later page lowers pageIndex, so
            // the next load-more asks for the same page again.
            if (pageIndex == 1) {
                isDataNone(true)
                mDatabind.includeList.smartLayout.finishRefresh(true)
            } else {
                pageIndex -= 1
                mDatabind.includeList.smartLayout.finishLoadMore(true)
            }
        }
    }
}
