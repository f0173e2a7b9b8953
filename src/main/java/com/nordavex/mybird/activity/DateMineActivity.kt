/*
 * Shows the signed-in user's own published date entries as a paged list with pull-to-refresh and
 * load-more, and lets the user open an entry or publish a new one. Refresh and load-more set the
 * shared pageIndex and call getData, which asks the view model for that page; the success and
 * failure observers read the same pageIndex to decide between replacing and appending rows, and to
 * close the matching indicator. The adapter works on dataListDate, which the observers and
 * onActivityResult change in place before notifying it. initView must build the adapter before
 * autoRefresh starts the first request.
 */
package com.nordavex.mybird.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityDateMineBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.DateListReturnBean
import com.nordavex.mybird.viewmodel.InfoDateSelfViewModel

/**
 * 我发布的记录
 */
class DateMineActivity : BaseActivity<InfoDateSelfViewModel, ActivityDateMineBinding>() {

    private val TAG: String = DateMineActivity::class.java.simpleName

    /**
     * Last successful page response; onLoadMore reads its hasNextPage to decide whether another
     * page exists, and while it is still null load-more just ends without a request.
     */
    private var dateListReturnBeanTemp: BaseResponseInner<DateListReturnBean>? = null
    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by a
     * notify call on kotlinDataAdapter.
     */
    private val dataListDate: ArrayList<DateListReturnBean> = ArrayList()

    private var kotlinDataAdapter: KotlinDataAdapter<DateListReturnBean>? = null
    /**
     * Request codes let onActivityResult tell a result from the detail screen, which may report a
     * removed entry, apart from one from the publish screen.
     */
    private val REQEUST_CODE_DATE_SELF_DELETE = 111
    private val REQUEST_CODE_DATE_PUBLISH = 222

    /**
     * Page number starting at 1; page 1 means the observers replace the list, any higher page
     * means they append, and a failed load-more moves it back by one.
     */
    private var pageIndex = 1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, DateMineActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_date_mine

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()

        mDatabind.includeNaviTop!!.tvCommonTitle.text = "我发布的约单"
        mDatabind.includeNaviTop!!.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop!!.ivCommonBack.setOnClickListener {
            finish()
        }
        initDatePublish()

        mDatabind.includeDateMine.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.instance,R.color.red_FF5D86))
        mDatabind.includeDateMine.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes the success observer clear the list instead of appending to
                // it.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A request is sent only when the last response said hasNextPage is true; null or
                // false closes the load-more indicator at once.
                if (dateListReturnBeanTemp?.hasNextPage != null && dateListReturnBeanTemp!!.hasNextPage!!) {
                    ++pageIndex
                    getData()
                } else {
                    mDatabind.includeDateMine.smartLayout.finishLoadMore(true)
                }
            }
        })

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.includeDateMine.rcvView.layoutManager = layoutManager
        kotlinDataAdapter = KotlinDataAdapter.Builder<DateListReturnBean>()
            .setLayoutId(R.layout.item_info_date_self_item)
            .setData(dataListDate)
            .addBindView { v: View, itemData: DateListReturnBean, position: Int ->
                val iv_date_flag_icon: ImageView = v.findViewById(R.id.iv_date_flag_icon)
                val tv_date_title: TextView = v.findViewById(R.id.tv_date_title)
                val tv_date_day: TextView = v.findViewById(R.id.tv_date_day)
                val tv_date_time: TextView = v.findViewById(R.id.tv_date_time)
                val iv_date_time: ImageView = v.findViewById(R.id.iv_date_time)
                val tv_date_duration: TextView = v.findViewById(R.id.tv_date_duration)

                tv_date_title.text = itemData.mode
                // getDateFlag picks the flag icon from the same mode string shown as the title.
                iv_date_flag_icon.setImageResource(getDateFlag(itemData.mode!!))

                val dateStart = getDateDateStrZh(itemData.startDate)
                val dateEnd = getDateDateStrZh(itemData.endDate)
                // Start and end dates go on a second line after the label.
                tv_date_day.text = "约单日期范围: \n${dateStart}-${dateEnd}"

                val durationUnit: String
                // Travel mode hides the time-of-day row and counts duration in days; massage
                // counts minutes and every other mode hours, so duration "2" with a mode other
                // than these two shows "2小时".
                if (itemData.mode == "旅游") {
                    tv_date_time.visibility = View.GONE
                    iv_date_time.visibility = View.GONE
                    durationUnit = "天"
                } else {
                    tv_date_time.visibility = View.VISIBLE
                    iv_date_time.visibility = View.VISIBLE
                    tv_date_time.text = "约单时间范围: ${itemData.times}"
                    durationUnit = if (itemData.mode == "按摩") "分钟" else "小时"
                }

                tv_date_duration.text = itemData.duration + durationUnit

                // The row's adapter position is passed on so the detail screen can send it back
                // and onActivityResult knows which row to drop.
                v.setOnClickListener {
                    val intent = Intent(this, DateDesActivity::class.java).apply {
                        putExtra("appointmentId", itemData.appointmentId)
                        putExtra("userId", itemData.userId)
                        putExtra("isSelf", true)
                        putExtra("position", position)
                    }
                    startActivityForResult(intent, REQEUST_CODE_DATE_SELF_DELETE)
                }

            }
            .create()
        mDatabind.includeDateMine.rcvView.adapter = kotlinDataAdapter

        // Starts the first load through onRefresh, which sets page 1 and calls getData.
        mDatabind.includeDateMine.smartLayout.autoRefresh()

    }

    private fun initDatePublish() {
        // The empty-state view shows no message text on this screen.
        mDatabind.includeDateMine.includeDataNone.tvDataNone.text = ""
        mDatabind.tvDatePublish.setOnClickListener {
            val intent = Intent(this, DatePublishActivity::class.java)
            // A publish result with data makes onActivityResult trigger a fresh refresh from page
            // 1.
            startActivityForResult(intent, REQUEST_CODE_DATE_PUBLISH)
        }
    }

    fun getData() {
        // The user id comes from the data store, with -1 when none is saved.
        val userId = DataStoreBase.getInt(App.instance, "userId", -1)
        mViewModel.dateBySearch(userId = userId, pageNum = pageIndex)
    }

    /**
     * Shows either the list or the empty-state view, never both.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.includeDateMine.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDateMine.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    override fun createObserver() {
        mViewModel.dateBySearchSuccess.observe(this, Observer { response ->
            dateListReturnBeanTemp = response
            if (pageIndex == 1) {
                dataListDate.clear()
                if (response?.list != null && response?.list!!.size > 0) {
                    dataListDate.addAll(response?.list!!)
                }
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataListDate.size == 0)
            } else {
                if (response?.list != null && response?.list!!.size > 0) {
                    // New rows start where the old list ended: with 10 rows loaded and 5 arriving,
                    // rows 10 to 14 are inserted.
                    val positionStart = dataListDate.size
                    dataListDate.addAll(response?.list!!)
                    kotlinDataAdapter?.notifyItemRangeInserted(positionStart, response?.list!!.size)
                    kotlinDataAdapter?.notifyItemRangeChanged(positionStart, response?.list!!.size)
                }
            }
            // Closes the refresh or load-more indicator depending on which kind of request this
            // page was.
            if (pageIndex == 1) {
                mDatabind.includeDateMine.smartLayout.finishRefresh(true)
            } else {
                mDatabind.includeDateMine.smartLayout.finishLoadMore(true)
            }
        })

        mViewModel.dateBySearchFailure.observe(this, Observer { exception ->
            MyBirdUtils.showToast(exception!!.errorMsg)
            // A failed first page shows the empty state; a failed later page moves pageIndex back
            // so the next load-more asks for the same page again.
            if (pageIndex == 1) {
                // 显示请求数据为空页面
                isDataNone(true)
                mDatabind.includeDateMine.smartLayout.finishRefresh(true)
            } else {
                pageIndex--
                mDatabind.includeDateMine.smartLayout.finishLoadMore(true)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQEUST_CODE_DATE_SELF_DELETE) {
                if (data != null) {
                    // -1 is the default when the detail screen returned no position, and then
                    // nothing is removed.
                    val position = data.getIntExtra("position", -1)
                    if (position != -1) {
                        dataListDate.removeAt(position)
                        // Removing the last row switches to the empty-state view instead of
                        // animating a removal.
                        if (dataListDate.size == 0) {
                            kotlinDataAdapter?.notifyDataSetChanged()
                            isDataNone(true)
                        } else {
                            kotlinDataAdapter?.notifyItemRangeRemoved(position, 1)
                            // Rows from the removed position onward are rebound so their click
                            // listeners pick up the shifted positions; removing index 2 of 5
                            // rebinds the rows now at 2 and 3.
                            kotlinDataAdapter?.notifyItemRangeChanged(position, dataListDate.size)
                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_DATE_PUBLISH) {
                if (data != null) {
                    // Reloads from the first page so the newly published entry appears.
                    mDatabind.includeDateMine.smartLayout.autoRefresh()
                }
            }
        }
    }

}
