/*
 * Shows the signed-in user's own appointments in a pull-to-refresh RecyclerView, paging through
 * the view model's dateBySearch call filtered by the stored userId. A refresh resets pageIndex to
 * 1. Load-more increments it only when the last response reported hasNextPage. The observers in
 * createObserver replace or append to dataListDate and then close the matching refresh or
 * load-more indicator. An empty first page becomes a single placeholder bean whose blank mode
 * makes the adapter draw the no-data layout. Tapping an item opens DateDesActivity for a result,
 * and a returned position removes that row, falling back to the placeholder when the list empties.
 */
package com.nordavex.mybird.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DateDesActivity
import com.nordavex.mybird.activity.getDateDateStrZh
import com.nordavex.mybird.activity.getDateFlag
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.DateListReturnBean
import com.nordavex.mybird.viewmodel.InfoDateSelfViewModel
import com.nordavex.mybird.viewmodel.User
import org.greenrobot.eventbus.EventBus

/**
 * 我的约单
 */
class InfoDateSelfFragment :
    BaseFragment<InfoDateSelfViewModel, FragmentInfoTrendDateBinding>() {
    companion object {
        fun getInstance(): InfoDateSelfFragment {
            return InfoDateSelfFragment()
        }
    }

    private val TAG = InfoDateSelfFragment::class.java.simpleName

    /**
     * Request code for opening the detail screen; onActivityResult acts only on results carrying
     * this code.
     */
    private val REQEUST_CODE_DATE_SELF_DELETE = 111

    /**
     * 1-based page sent by getData; while it is 1, the next success replaces the list instead of
     * appending.
     */
    private var pageIndex = 1

    /**
     * Changed in place by the observers and onActivityResult, each change followed by an adapter
     * notification.
     */
    private val dataListDate = arrayListOf<DateListReturnBean>()
    private var kotlinDataAdapter: KotlinDataAdapter<DateListReturnBean>? = null

    /**
     * Both stay null unless a non-empty longitude string is stored.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null

    override fun layoutId() = R.layout.fragment_info_trend_date

    /**
     * Last successful response; its hasNextPage decides whether load-more fetches another page.
     */
    private var dateListReturnBeanTemp: BaseResponseInner<DateListReturnBean>? = null


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //获取经纬度
        val longitudeStr = DataStoreBase.getString(App.instance, "longitudeBase", "")
        val latitudeStr = DataStoreBase.getString(App.instance, "latitudeBase", "")
        if (!longitudeStr.isNullOrEmpty()) {
            longitude = longitudeStr.toDouble()
            latitude = latitudeStr.toDouble()
        }

        //设置上边距
        mDatabind.constraintInfoTrendDate.setPadding(0, 0, 0, 0)
        mDatabind.materialHeader.setColorSchemeColors(ContextCompat.getColor(App.instance, R.color.red_FF5D86))

        //初始化请求
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With no earlier response, or a null or false hasNextPage, load-more only closes
                // its indicator, so pageIndex stays unchanged.
                if (dateListReturnBeanTemp != null && dateListReturnBeanTemp?.hasNextPage != null && dateListReturnBeanTemp?.hasNextPage!!) {
                    pageIndex++
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before fetching so the success observer clears and replaces the list.
                pageIndex = 1
                getData()
            }
        })


        val vertical_layoutManager = LinearLayoutManager(mActivity)
        vertical_layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = vertical_layoutManager

        val kotlinDataAdapter =
            KotlinDataAdapter.Builder<DateListReturnBean>().setLayoutId(R.layout.item_item_fly_super)
                .setData(dataListDate).addBindView { itemView, itemData, position ->
                    val flyContent: FrameLayout = itemView.findViewById(R.id.fly_content)
                    // Both layouts are inflated on every bind, but only one is attached to
                    // fly_content, chosen by mode.
                    val itemConstraintInfo: View =
                        layoutInflater.inflate(R.layout.item_info_date_self_item, null)
                    val itemTop: View = layoutInflater.inflate(R.layout.common_data_none, null)
                    // A blank mode marks the placeholder bean added when the list is empty.
                    if (itemData.mode.isNullOrEmpty()) {
                        // Clears whatever view an earlier bind of a recycled holder left in the
                        // frame.
                        flyContent.removeAllViews()
                        flyContent.addView(itemTop)
                        val tvDataNone: TextView = itemTop.findViewById(R.id.tv_data_none)
                        val layoutParams = tvDataNone.layoutParams
                        // The cast requires the no-data text's parent to be a ConstraintLayout;
                        // the text is pushed down by dp_110.
                        val lp = layoutParams as ConstraintLayout.LayoutParams
                        lp.setMargins(
                            0,
                            App.instance.getBirdSize(R.dimen.dp_110),
                            0,
                            0
                        )
                        tvDataNone.layoutParams = lp
                    } else {
                        flyContent.removeAllViews()
                        flyContent.addView(itemConstraintInfo)

                        loadDate(itemConstraintInfo, itemData, position)
                    }
                }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapter
        this.kotlinDataAdapter = kotlinDataAdapter

    }

    private fun loadDate(itemView: View, itemData: DateListReturnBean, position: Int) {
        val ivDateFlagIcon: ImageView = itemView.findViewById(R.id.iv_date_flag_icon)
        val tvDateTitle: TextView = itemView.findViewById(R.id.tv_date_title)
        val tvDateDay: TextView = itemView.findViewById(R.id.tv_date_day)
        val tvDateTime: TextView = itemView.findViewById(R.id.tv_date_time)
        val ivDateTime: ImageView = itemView.findViewById(R.id.iv_date_time)
        val tvDateDuration: TextView = itemView.findViewById(R.id.tv_date_duration)

        tvDateTitle.text = itemData.mode
        // The !! holds here because loadDate is only reached for a non-empty mode.
        ivDateFlagIcon.setImageResource(getDateFlag(itemData.mode!!))

        val dateDateStrZhStart = getDateDateStrZh(itemData.startDate)
        val dateDateStrZhEnd = getDateDateStrZh(itemData.endDate)

        tvDateDay.text = "约单日期范围: \n$dateDateStrZhStart-$dateDateStrZhEnd"

        // Hours by default; "旅游" switches to days and hides the time range, "按摩" uses minutes. For
        // example, a duration of 3 in mode "旅游" shows "3天".
        var durationUnit = "小时"
        when (itemData.mode!!) {
            "旅游" -> {
                // Every branch sets visibility explicitly, so a recycled view does not keep the
                // previous item's state.
                tvDateTime.visibility = View.GONE
                ivDateTime.visibility = View.GONE
                durationUnit = "天"
            }
            "按摩" -> {
                durationUnit = "分钟"
                tvDateTime.visibility = View.VISIBLE
                ivDateTime.visibility = View.VISIBLE
                tvDateTime.text = "约单时间范围: ${itemData.times}"
            }
            else -> {
                tvDateTime.visibility = View.VISIBLE
                ivDateTime.visibility = View.VISIBLE
                tvDateTime.text = "约单时间范围: ${itemData.times}"
            }
        }
        tvDateDuration.text = "${itemData.duration}$durationUnit"

        itemView.setOnClickListener {
            val intent = Intent(mActivity, DateDesActivity::class.java).apply {
                putExtra("appointmentId", itemData.appointmentId)
                putExtra("userId", itemData.userId)
                putExtra("isSelf", true)
                // The position is found by identity at click time, not taken from the bind
                // position, so it stays correct after earlier removals; onActivityResult removes
                // whatever position comes back under this key.
                putExtra("position", dataListDate.indexOfFirst { bean -> bean === itemData })
            }
            startActivityForResult(intent, REQEUST_CODE_DATE_SELF_DELETE)
        }

    }


    fun getData() {
        // Only the stored user id (-1 if none) and the page are sent; every other filter is null.
        mViewModel.dateBySearch(
            null,
            null,
            null,
            null,
            null,
            DataStoreBase.getInt(App.instance, "userId", -1),
            null,
            pageIndex
        )
    }


    fun loadedData() {
        // autoRefresh fires onRefresh, so loading always goes through the pageIndex reset.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun lazyLoadData() {
        // The first visible load also starts through onRefresh, requesting page 1.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
    }

    override fun createObserver() {
        mViewModel.dateBySearchSuccess.observe(this) { it: BaseResponseInner<DateListReturnBean>? ->
            dateListReturnBeanTemp = it

            // A first-page result clears the list, including any placeholder, before filling it.
            if (pageIndex == 1) {
                dataListDate.clear()
                if (it?.list != null && it.list!!.size > 0) {
                    dataListDate.addAll(it.list!!)
                } else {
                    // Placeholder with an empty mode, so the list holds exactly one row and the
                    // adapter draws the no-data layout.
                    val dateListReturnBeanNew = DateListReturnBean(
                        0, "", 0.0, "", "", "", 0, 0.0, 0.0,
                        "", "", 0.0, "", "", "", "", User("", "", "", 0, "", 0, "", "", ""), 0
                    )
                    dataListDate.add(0, dateListReturnBeanNew)
                }
                kotlinDataAdapter?.notifyDataSetChanged()
            } else {
                if (it?.list != null) {
                    val list2 = it.list
                    if (list2!!.size > 0) {
                        // The old size is captured before addAll so the range starts at the first
                        // new row; for example, 20 existing rows plus 10 new ones notify positions
                        // 20 to 29.
                        val index = dataListDate.size
                        dataListDate.addAll(list2)

                        kotlinDataAdapter?.notifyItemRangeInserted(index, list2.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(index, list2.size)
                    }
                }

            }
            // Closes whichever indicator matches the page that was requested.
            if (pageIndex == 1)
                mDatabind.smartLayout.finishRefresh(true)
            else
                mDatabind.smartLayout.finishLoadMore(true)
        }

        mViewModel.dateBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            if (pageIndex == 1)
                mDatabind.smartLayout.finishRefresh(true)
            else {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page.
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQEUST_CODE_DATE_SELF_DELETE) {
            data?.let { intent ->
                val position = intent.getIntExtra("position", -1)
                // -1 means no position came back, so nothing is removed.
                if (position != -1) {
                    dataListDate.removeAt(position)

                    // Removing the last real row swaps in the placeholder with a full redraw
                    // instead of a range removal.
                    if (dataListDate.size != 0) {
                        kotlinDataAdapter?.notifyItemRangeRemoved(position, 1)
                        kotlinDataAdapter?.notifyItemRangeChanged(position, 1)
                    } else {
                        val dateListReturnBeanNew = DateListReturnBean(
                            0, "", 0.0, "", "", "", 0, 0.0, 0.0,
                            "", "", 0.0, "", "", "", "", User(
                                "",
                                "", "", 0, "", 0, "", "", ""
                            ), 0
                        )
                        dataListDate.add(0, dateListReturnBeanNew)
                        kotlinDataAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }
    }

}
