/*
 * Shows the appointment listings of the user whose profile the host InfoDesActivity is showing, as
 * a paged list with pull-to-refresh and load-more. lazyLoadData starts an automatic refresh, and
 * onRefresh resets pageIndex to 1 and calls getData. getData asks InfoDateViewModel for that page,
 * and the observers in createObserver either replace or extend dataListDate, notify the adapter
 * and stop the refresh or load-more indicator. pageIndex is shared between the request side and
 * the observers, so it must still describe the request in flight when its result arrives.
 * Coordinates come from stored values at start or from a HomeCityBean location event.
 */
package com.nordavex.mybird.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DateDesActivity
import com.nordavex.mybird.activity.HomeCityBean
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.getDateDateStrZh
import com.nordavex.mybird.activity.getDateFlag
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.DateListReturnBean
import com.nordavex.mybird.viewmodel.InfoDateViewModel
import com.nordavex.mybird.viewmodel.User
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InfoDateFragment : BaseFragment<InfoDateViewModel, FragmentInfoTrendDateBinding>() {

    private val TAG = InfoDateFragment::class.java.simpleName

    /**
     * Keeps the TypeOthers default only until initView reads the real value from the arguments.
     */
    private var infoContentType = InfoContentNewSelfFragment.InfoContentType.TypeOthers.type

    private var isOthers = false

    /**
     * One-based page number; the observers compare it with 1 to decide between replacing the list
     * and appending to it.
     */
    private var pageIndex: Int = 1
    /**
     * Last successful response; onLoadMore reads its hasNextPage to decide whether another page
     * exists.
     */
    private var dateListReturnBeanTemp: BaseResponseInner<DateListReturnBean>? = null
    private var kotlinDataAdapter: KotlinDataAdapter<DateListReturnBean>? = null
    /**
     * The same list object is handed to the adapter through setData, so the observers change it in
     * place and then notify the adapter.
     */
    private val dataListDate = ArrayList<DateListReturnBean>()
    /**
     * True only when the latest first page held at least one listing; dateByHas exposes it.
     */
    private var isHasDate: Boolean = false
    /**
     * Stays null until stored coordinates or a location event provide a value, and is passed to
     * the search as it is.
     */
    private var longitude: Double? = null
    private var latitude: Double? = null

    override fun layoutId(): Int {
        return R.layout.fragment_info_trend_date
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The arguments must hold "InfoContentType"; the TypeOthers variant reserves dp_80 of
        // bottom padding, and every other type gets none.
        infoContentType = arguments?.getInt("InfoContentType")!!
        isOthers = infoContentType == InfoContentNewSelfFragment.InfoContentType.TypeOthers.type

        val paddingBottom = if (isOthers) {
            mActivity.resources.getDimensionPixelSize(R.dimen.dp_80)
        } else {
            0
        }
        mDatabind.constraintInfoTrendDate.setPadding(0, 0, 0, paddingBottom)

        // Coordinates are stored as strings; both are parsed only when the stored longitude is
        // non-empty.
        val longitudeBase = DataStoreBase.getString(App.getInstance(), "longitudeBase", "")
        val latitudeBase = DataStoreBase.getString(App.getInstance(), "latitudeBase", "")

        if (!longitudeBase.isNullOrEmpty()) {
            longitude = longitudeBase.toDouble()
            latitude = latitudeBase.toDouble()
        }

        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        // Refresh always restarts at page 1. Load-more advances only when the last response
        // reports a next page; otherwise it finishes at once so the footer spinner stops.
        mDatabind.smartLayout
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageIndex = 1
                    getData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {

                    if (dateListReturnBeanTemp != null && (dateListReturnBeanTemp?.hasNextPage == true)) {
                        pageIndex++
                        getData()
                        return
                    }

                    mDatabind.smartLayout.finishLoadMore(true)
                }
            })

        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mDatabind.rcvView.layoutManager = layoutManager
        // Each bind inflates fresh layouts and swaps one of them into fly_content, so a recycled
        // row never keeps the content of its previous listing.
        val adapter = KotlinDataAdapter.Builder<DateListReturnBean>()
            .setLayoutId(R.layout.item_item_fly_super)
            .setData(dataListDate) //设置数据源
            .addBindView { itemView, itemData, position ->

                val flyContent = itemView.findViewById<FrameLayout>(R.id.fly_content)
                val itemConstraintInfo = layoutInflater.inflate(
                    R.layout.item_info_date_item,
                    null
                )
                val itemTop = layoutInflater.inflate(
                    R.layout.common_data_none,
                    null
                )

                // A listing with a null or empty mode is the placeholder the success observer adds
                // for an empty first page, so it shows the "no data" layout, pushed down by
                // dp_110.
                if (itemData.mode.isNullOrEmpty()) {
                    flyContent.removeAllViews()
                    flyContent.addView(itemTop)

                    val tvDataNone = itemTop.findViewById<TextView>(R.id.tv_data_none)
                    val lp = tvDataNone.layoutParams as ConstraintLayout.LayoutParams
                    lp.setMargins(0, App.getInstance().getBirdSize(R.dimen.dp_110), 0, 0)
                    tvDataNone.layoutParams = lp
                } else {
                    flyContent.removeAllViews()
                    flyContent.addView(itemConstraintInfo)

                    loadDate(itemConstraintInfo, itemData, position)
                }
            }
            .create()
        mDatabind.rcvView.adapter = adapter
        kotlinDataAdapter = adapter
    }

    /**
     * Fills one listing row. The caller reaches it only when the mode is non-empty, which the `!!`
     * on mode depends on.
     */
    private fun loadDate(itemView: View, itemData: DateListReturnBean, position: Int) {

        val ivDataAlbum = itemView.findViewById<ImageView>(R.id.iv_date_album)
        val tvDateAlbumNum = itemView.findViewById<TextView>(R.id.tv_date_album_num)
        val ivDateFlagIcon = itemView.findViewById<ImageView>(R.id.iv_date_flag_icon)
        val tvDateTitle = itemView.findViewById<TextView>(R.id.tv_date_title)
        val tvDateDay = itemView.findViewById<TextView>(R.id.tv_date_day)
        val tvDateTip = itemView.findViewById<TextView>(R.id.tv_date_tip)
        val tvDateTime = itemView.findViewById<TextView>(R.id.tv_date_time)
        val tvDateDate = itemView.findViewById<TextView>(R.id.tv_date_date)
        val tvDatePriceLeft = itemView.findViewById<TextView>(R.id.tv_date_price_left)
        val tvDatePriceRight = itemView.findViewById<TextView>(R.id.tv_date_price_right)
        val ivDateTime = itemView.findViewById<ImageView>(R.id.iv_date_time)
        val tvDateDuration = itemView.findViewById<TextView>(R.id.tv_date_duration)

        itemData.user

        tvDateTitle.text = itemData.mode
        ivDateFlagIcon.setImageResource(getDateFlag(itemData.mode!!))
        tvDateTip.text = itemData.requirements
        tvDateDay.text = "约单日期范围: \n" +
                getDateDateStrZh(itemData.startDate) +
                "-" + getDateDateStrZh(itemData.endDate)

        // The unit suffix depends on the mode. "旅游" hides the time-range row and uses "天", "按摩"
        // uses "分钟", and any other mode uses "小时". For example, a duration of 2 with mode "按摩"
        // gives "约单时长: 2分钟".
        val day = if (itemData.mode!! == "旅游") {
            ivDateTime.visibility = View.GONE
            tvDateTime.visibility = View.GONE
            "天"
        } else {
            ivDateTime.visibility = View.VISIBLE
            tvDateTime.visibility = View.VISIBLE
            tvDateTime.text = "约单时间范围: ${itemData.times}"
            if (itemData.mode == "按摩") {
                "分钟"
            } else {
                "小时"
            }
        }

        tvDateDuration.text =
            "约单时长: ${itemData.duration}${day}"
        // toInt drops the fraction, so a price of 199.9 is shown as "￥199/次".
        tvDatePriceLeft.text = "￥${itemData.price.toInt()}/次"

        if (itemData.pictures.isNullOrEmpty()) {
            ivDataAlbum.visibility = View.GONE
            tvDateAlbumNum.visibility = View.GONE
        } else {
            ivDataAlbum.visibility = View.VISIBLE
            tvDateAlbumNum.visibility = View.VISIBLE

            // pictures is a comma-separated list. Only the first entry is loaded, and the counter
            // shows its total; "a.jpg,b.jpg,c.jpg" gives "1/3".
            val photoListTemp = itemData.pictures.split(",")
            MyGlideUtils.loadPhotoService(
                ivDataAlbum, photoListTemp[0],
                R.mipmap.icon_others_default,
                R.mipmap.icon_others_default,
                App.getInstance().getBirdSize(R.dimen.dp_5)
            )

            tvDateAlbumNum.text = "1/${photoListTemp.size}"
        }

        // The date text and the whole row both open DateDesActivity with the same appointment and
        // user ids.
        tvDateDate.setOnClickListener {

            DateDesActivity.start(mActivity, itemData.appointmentId, itemData.userId, false)
        }

        itemView.setOnClickListener {
            DateDesActivity.start(
                mActivity,
                itemData.appointmentId,
                itemData.userId,
                false
            )
        }
    }

    /**
     * Requests the current page with the current coordinates, filtered to the host's
     * infoDesUserId. The host activity must be an InfoDesActivity for the cast to succeed.
     */
    fun getData() {

        val infoDesUserId = (mActivity as InfoDesActivity).infoDesUserId

        mViewModel.dateBySearch(
            null,
            null,
            longitude,
            latitude,
            null,
            infoDesUserId,
            null,
            pageIndex
        )
    }

    /**
     * Only location events change anything. They replace the coordinates and request page 1
     * directly instead of going through the refresh layout, so the success observer still clears
     * and refills the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDataDateSelf(homeCityBean: HomeCityBean) {

        if (homeCityBean.isLocation) {

            longitude = homeCityBean.longitude?.toDouble()
            latitude = homeCityBean.latitude?.toDouble()
            pageIndex = 1

            val infoDesUserId = (mActivity as InfoDesActivity).infoDesUserId

            mViewModel.dateBySearch(
                null,
                null,
                longitude,
                latitude,
                null,
                infoDesUserId,
                null,
                pageIndex
            )
        }
    }

    /**
     * Reports the result of the most recent first-page load.
     */
    fun dateByHas() = isHasDate

    /**
     * The first load goes through autoRefresh, which fires onRefresh and so getData with page 1.
     */
    override fun lazyLoadData() {
        mDatabind.smartLayout.autoRefresh()
    }

    override fun createObserver() {
        mViewModel.dateBySearchSuccess.observe(this, Observer {

            // Stored before the branching, so the next onLoadMore checks this page's hasNextPage.
            dateListReturnBeanTemp = it

            // Page 1 replaces the whole list, and a missing or empty result leaves exactly one
            // placeholder item.
            if (pageIndex == 1) {
                dataListDate.clear()

                val list = it?.list
                if (list != null && list.size > 0) {
                    dataListDate.addAll(list)

                    isHasDate = true
                } else {
                    isHasDate = false

                    // empty item makes the adapter show the "no data" view
                    dataListDate.add(
                        0,
                        DateListReturnBean(
                            0, "", 0.0, "", "", "", 0, 0.0, 0.0, "", "", 0.0, "", "", "", "",
                            User("", "", "", 0, "", 0, "", "", ""), 0
                        )
                    )
                }
                // The whole list may have changed, so the entire data set is refreshed.
                kotlinDataAdapter?.notifyDataSetChanged()
            } else {
                // A later page with no items leaves the list untouched, and only the load-more
                // indicator is finished.
                it?.list?.let { list ->
                    if (list.size > 0) {

                        // Insert position before appending; with 20 rows shown and 10 new ones,
                        // rows 20 to 29 are reported as inserted.
                        val index = dataListDate.size

                        dataListDate.addAll(list)

                        kotlinDataAdapter?.notifyItemRangeInserted(index, list.size)
                        kotlinDataAdapter?.notifyItemRangeChanged(index, list.size)
                    }
                }
            }

            // The pageIndex of the result chooses which indicator to stop, refresh for page 1 and
            // load-more otherwise.
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })

        // On failure the error message is shown as a toast.
        mViewModel.dateBySearchFailure.observe(this, Observer {

            MyBirdUtils.showToast(it!!.errorMsg)
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                // Steps back past the page that failed, so the next load-more asks for it again; a
                // failure on page 3 returns pageIndex to 2, and the next load-more requests 3.
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        })
    }

    companion object {
        /**
         * The new instance has no arguments, so the caller must add "InfoContentType" before
         * initView runs.
         */
        fun getInstance(): InfoDateFragment {
            return InfoDateFragment()
        }
    }
}
