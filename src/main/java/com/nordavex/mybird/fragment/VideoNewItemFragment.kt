/*
 * Shows a two-column grid of video items fetched page by page from the view model, with
 * pull-to-refresh and load-more. A refresh resets pageIndex to 1 and getData asks for that page.
 * Type 1 sends the stored city, longitude and latitude with the request, while other types send
 * only gender. The observers in createObserver then replace or extend dataList, which the adapter
 * reads in place, and close the matching refresh or load-more animation. pageIndex, dataList and
 * the last response are shared between the listeners and the observers, and that response decides
 * whether load-more may fetch again. EventBus registration in initView pairs with unregistration
 * in onDestroy, so location events can trigger a refresh in between.
 */
package com.nordavex.mybird.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.HomeCityBean
import com.nordavex.mybird.activity.VideoNew2Activity
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.CommonSmartLayoutRecyclerviewBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.VideoItemReturnBean
import com.nordavex.mybird.viewmodel.VideoNewItemViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VideoNewItemFragment :
    BaseFragment<VideoNewItemViewModel, CommonSmartLayoutRecyclerviewBinding>() {

    private val TAG = VideoNewItemFragment::class.java.simpleName
    /**
     * 1-based page number sent with each request; it is reset to 1 on refresh, raised by load-more
     * and lowered again when a load-more fails.
     */
    private var pageIndex = 1
    /**
     * The adapter is built on this same list object, so it is changed in place and followed by
     * notify calls rather than replaced.
     */
    val dataList = ArrayList<VideoItemReturnBean>()
    var type: Int = 0
    private var kotlinDataAdapter: KotlinDataAdapter<VideoItemReturnBean>? = null
    private var gender: Int? = Constant.GenderType.Man.gender
    private var getBirdGender: Int? = null
    /**
     * Last successful page response; its hasNextPage gates onLoadMore, and until the first success
     * it is null, so load-more just finishes.
     */
    private var videoItemReturnBeanTemp: BaseResponseInner<VideoItemReturnBean>? = null

    companion object {
        fun getInstance(): VideoNewItemFragment {
            return VideoNewItemFragment()
        }
    }


    override fun layoutId(): Int {
        return R.layout.common_smart_layout_recyclerview
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        getBirdGender =
            DataStoreBase.getInt(
                App.getInstance(),
                "gender",
                Constant.GenderType.Man.gender
            )

        // The "viewItemType" argument must be supplied, because with no arguments bundle the !!
        // throws; a bundle without the key yields 0.
        type = arguments?.getInt("viewItemType")!!

        // Chooses the gender sent in requests: a stored value equal to Man gives Woman, while null
        // or any other value gives Man.
        gender =
            if (getBirdGender == null || getBirdGender != Constant.GenderType.Man.gender) {
                Constant.GenderType.Man.gender
            } else {
                Constant.GenderType.Woman.gender
            }


        mDatabind.includeDataNone.tvDataNone.text = "刷新"
        mDatabind.includeDataNone.tvDataNone.setTextColor(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        mDatabind.includeDataNone.tvDataNone.typeface = Typeface.DEFAULT_BOLD
        // The empty-state text refreshes only when longitude, latitude and home city are all
        // stored; if any is empty it calls openPermission, which needs the host to be a
        // BaseActivity or the cast throws.
        mDatabind.includeDataNone.tvDataNone.setOnClickListener {
            val longitudeBase =
                DataStoreBase.getString(App.getInstance(), "longitudeBase", "")
            val latitudeBase =
                DataStoreBase.getString(App.getInstance(), "latitudeBase", "")
            val homeCityBase =
                DataStoreBase.getString(App.getInstance(), "homeCityBase", "")
            if (longitudeBase.isNullOrEmpty() || latitudeBase.isNullOrEmpty() || homeCityBase.isNullOrEmpty()) {
                (mActivity as BaseActivity<*, *>).openPermission()
            } else {
                mDatabind.smartLayout.autoRefresh()
            }
        }
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )

        mDatabind.rcvView.setBackgroundColor(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.white
            )
        )
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 makes the success observer clear dataList instead of
                // appending to it.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A further page is requested only when the last response reported hasNextPage
                // true; null or false ends load-more at once.
                if (videoItemReturnBeanTemp?.hasNextPage != null && videoItemReturnBeanTemp?.hasNextPage!!) {
                    pageIndex += 1
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })

        val gridLayoutManager =
            GridLayoutManager(mActivity, 2)

        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = gridLayoutManager

        val paddingValue = mActivity.resources.getDimensionPixelSize(R.dimen.dp_1)
        // Each photo gets half the screen width minus the 1dp spacing; for example, a 1080 px
        // screen with dp_1 of 3 px gives 537 px.
        val width = ScreenUtils.getScreenWidth() / 2 - paddingValue

        // Add the item spacing only once
        if (mDatabind.rcvView.itemDecorationCount == 0) {
            mDatabind.rcvView.addItemDecoration(
                GridSpacingItemDecoration(
                    paddingValue,
                    paddingValue
                )
            )
        }

        kotlinDataAdapter = KotlinDataAdapter.Builder<VideoItemReturnBean>()
            .setLayoutId(R.layout.item_video_new_item)
            .setData(dataList)
            .addBindView { itemView, itemData, position ->
                val ivPhoto: ImageView = itemView.findViewById(R.id.iv_photo)
                val ivHead: ImageView = itemView.findViewById(R.id.iv_head)
                val tvNickname: TextView = itemView.findViewById(R.id.tv_nickname)
                val tvDistance: TextView = itemView.findViewById(R.id.tv_distance)

                val lp = ivPhoto.layoutParams
                lp.width = width
                ivPhoto.layoutParams = lp


                // video and videoCover are force-unwrapped, so every item must carry both or
                // binding throws.
                MyGlideUtils.loadVideoService(
                    ivPhoto, itemData.video!!,
                    itemData.videoCover!!
                )

                if (!itemData.headPortrait.isNullOrEmpty()) {
                    MyGlideUtils.loadPhotoService(
                        ivHead,
                        itemData.headPortrait,
                        R.mipmap.icon_head_default,
                        R.mipmap.icon_head_default,
                        isCircle = true
                    )
                }
                if (!itemData.nickName.isNullOrEmpty()) {
                    tvNickname.text = itemData.nickName
                }
                when (type) {
                    0 -> {
                        tvDistance.visibility = View.GONE
                    }
                    1 -> {
                        tvDistance.visibility =
                            if (itemData.distanceDescribe.isNullOrEmpty()) View.GONE
                            else {
                                tvDistance.text = itemData.distanceDescribe
                                View.VISIBLE
                            }
                    }
                }

                tvDistance.visibility = if (type == 0) View.GONE else View.VISIBLE
                itemView.setOnClickListener {
                    // Opens VideoNew2Activity with the whole current list and the tapped position,
                    // so it can start at that item.
                    VideoNew2Activity.start(mActivity, dataList, position)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapter


    }

    fun addVideoSelf(videoPath: String) {

    }

    /**
     * Delivered on the main thread because it touches views; only events with isLocation set start
     * a refresh, through the same onRefresh path as a pull.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showDataNear(homeCityBean: HomeCityBean) {
        if (homeCityBean.isLocation) {
            mDatabind.smartLayout.autoRefresh()
        }
    }

    private fun getData() {
        if (type == 1) {
            val longitudeBase =
                DataStoreBase.getString(App.getInstance(), "longitudeBase", "")
            val latitudeBase =
                DataStoreBase.getString(App.getInstance(), "latitudeBase", "")
            val homeCityBase =
                DataStoreBase.getString(App.getInstance(), "homeCityBase", "")
            if (longitudeBase.isNullOrEmpty() || latitudeBase.isNullOrEmpty() || homeCityBase.isNullOrEmpty()) {
                mDatabind.smartLayout.finishRefresh(true)
                isDataNone(true)
            } else {
                mViewModel.videoBySearch(
                    homeCityBase,
                    gender,
                    longitudeBase.toDouble(),
                    latitudeBase.toDouble(),
                    pageIndex
                )
            }
        } else {
            // Sends only gender and page; the view model's default parameter values fill the rest.
            mViewModel.videoBySearch(gender = gender, pageNum = pageIndex)

        }

    }

    /**
     * true hides the grid and shows the empty-state block; false does the reverse.
     */
    fun isDataNone(isDataNone: Boolean) {
        mDatabind.rcvView.visibility = if (isDataNone) View.GONE else View.VISIBLE
        mDatabind.includeDataNone.constraintDataNone.visibility =
            if (isDataNone) View.VISIBLE else View.GONE
    }

    /**
     * Shows the refresh animation and triggers onRefresh, so the first load goes through the
     * page-1 path.
     */
    override fun lazyLoadData() {
        mDatabind.smartLayout.autoRefresh()
    }

    override fun createObserver() {
        // Observed with the fragment as lifecycle owner, so results arrive only while it is
        // active.
        mViewModel.videoBySearchSuccess.observe(this) {
            videoItemReturnBeanTemp = it
            // The first page replaces the whole list with a full notify, and the empty state shows
            // when it brought no items.
            if (pageIndex == 1) {
                dataList.clear()
                if (it?.list != null && it.list!!.size > 0) {
                    dataList.addAll(it.list!!)
                }
                kotlinDataAdapter?.notifyDataSetChanged()
                isDataNone(dataList.size == 0)
            } else {
                if (it?.list != null && it.list!!.size > 0) {
                    // New items go after the old end; for example, 20 existing plus 10 new inserts
                    // at index 20 with a count of 10.
                    val index = dataList.size
                    dataList.addAll(it.list!!)
                    kotlinDataAdapter?.notifyItemRangeInserted(
                        index,
                        it.list!!.size
                    )
                    kotlinDataAdapter?.notifyItemRangeChanged(index, it.list!!.size)
                }

            }
            // The animation that ends is chosen by pageIndex at the moment the response arrives.
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
        mViewModel.videoBySearchFailure.observe(this) {
            // errorMsg is read through !!, so a null failure value throws.
            MyBirdUtils.showToast(it!!.errorMsg)
            // When the first page fails, the empty state shows only if nothing was loaded before,
            // so older items stay visible.
            if (pageIndex == 1) {
                isDataNone(dataList.size == 0)
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                // Rolls back the page so the next load-more asks for it again; for example, a
                // failed page 3 leaves pageIndex at 2, and 3 is retried.
                pageIndex -= 1
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the bus drops its reference to this fragment.
        EventBus.getDefault().unregister(this)
    }
}
