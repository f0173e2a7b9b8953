/*
 * Shows another user's profile page as one vertical RecyclerView: row 0 is a profile card (photo
 * grid, info lines, interest tags) and every later row is one of that user's trend posts. Profile
 * fields and the album come from the host activity, which must be an InfoDesActivity or the casts
 * throw ClassCastException. Pull-to-refresh and load-more call getData, the view model answers
 * through trendSuccess or trendListFailure, and the observers rebuild or extend dataListTrend with
 * pageIndex deciding which. onActivityResult writes back like and comment counts from
 * TrendDesActivity and the album list from PhotoAlbumActivity.
 */
package com.nordavex.mybird.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoDesActivity
import com.nordavex.mybird.activity.InfoItemBean
import com.nordavex.mybird.activity.PhotoAlbumActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.TrendDesActivity
import com.nordavex.mybird.activity.dataListCar
import com.nordavex.mybird.activity.dataListHouse
import com.nordavex.mybird.activity.dataListLove
import com.nordavex.mybird.activity.dataListSchool
import com.nordavex.mybird.activity.getRecentlyDate
import com.nordavex.mybird.activity.initCar
import com.nordavex.mybird.activity.initHouse
import com.nordavex.mybird.activity.initLove
import com.nordavex.mybird.activity.initSchool
import com.nordavex.mybird.activity.photoSizeMax
import com.nordavex.mybird.activity.videoAddAlbum
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBinding
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.InfoContentNewViewModel
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.TrendReturnBean
import com.nordavex.mybird.widget.CustomGridLayoutManager
import com.nordavex.mybird.widget.FlowLayout

class InfoContentNewOthersFragment :
    BaseFragment<InfoContentNewViewModel, FragmentInfoTrendDateBinding>() {

    companion object {
        /**
         * Takes no arguments; everything the fragment shows is read from the host activity or
         * fetched by the view model.
         */
        fun getInstance(): InfoContentNewOthersFragment {
            return InfoContentNewOthersFragment()
        }
    }

    /**
     * Set by addInfo from the host activity; loadInfo and loadTrend read their own local copy of
     * the same bean.
     */
    private var infoDesReturnBean: InfoDesReturnBean? = null
    /**
     * A new adapter is built and assigned each time loadPhoto runs, which happens whenever row 0
     * is bound.
     */
    private var kotlinDataAdapterPhoto: KotlinDataAdapter<PhotoUploadBean>? = null
    private var kotlinDataAdapterTrend: KotlinDataAdapter<TrendReturnBean>? = null
    private var photoListAlbum: ArrayList<PhotoUploadBean>? = null
    /**
     * Last successful page response; its hasNextPage decides whether load-more requests another
     * page.
     */
    private var trendReturnBeanTemp: BaseResponseInner<TrendReturnBean>? = null
    /**
     * The two request codes must differ so onActivityResult can tell album results from
     * trend-detail results.
     */
    private val REQUEST_CODE_ALBUM_MINE = 0x6F
    private val REQUEST_CODE_TREND_SEE = 0xDE
    private val TAG = InfoContentNewOthersFragment::class.java.simpleName
    /**
     * addFlow compares tag titles with this string and gives a matching tag the red style instead
     * of the cycling colours.
     */
    private val infoContentAdd = "\u3000+\u3000"

    private var dataListSkillSelected: ArrayList<InfoItemBean> = ArrayList()
    private var dataListFavoriteSelected: ArrayList<InfoItemBean> = ArrayList()
    /**
     * Page number sent to trendList, starting at 1: refresh resets it, load-more increments it,
     * and a failed load-more decrements it again.
     */
    private var pageIndex = 1

    /**
     * addFlow applies colours only for TypeFavorite; the other constants pass through with the
     * layout's default look.
     */
    enum class TypeFlow(val type: Int) {
        TypeInfo(0x01),//信息
        TypeSkill(0x02),//技能
        TypeFavorite(0x03),//喜好
        TypeComment(0x04)//评价
    }

    /**
     * Index 0 always holds an empty TrendReturnBean placeholder for the profile card once a page-1
     * response arrives; real posts start at index 1.
     */
    private val dataListTrend = ArrayList<TrendReturnBean>()
    /**
     * Full album from the host; passed to the zoom and album screens, so their indexes line up
     * with the grid.
     */
    private val photoListAll = ArrayList<PhotoUploadBean>()
    /**
     * What the grid shows: a prefix of photoListAll (at most 7 from loadPhoto) followed by the
     * videoAddAlbum tile.
     */
    private val photoList = ArrayList<PhotoUploadBean>()
    override fun layoutId(): Int = R.layout.fragment_info_trend_date

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        /**布局底部添加高度*/
        val padding = mActivity.resources.getDimensionPixelSize(R.dimen.dp_80)
        mDatabind.constraintInfoTrendDate.setPadding(0, 0, 0, padding)
        val linearLayoutManager = LinearLayoutManager(mActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvView.layoutManager = linearLayoutManager
        // Rows are chosen by position rather than view type: position 0 gets the info card, every
        // other position gets a trend layout.
        kotlinDataAdapterTrend = KotlinDataAdapter.Builder<TrendReturnBean>()
            .setLayoutId(R.layout.item_item_fly_super)
            .setData(dataListTrend)
            .addBindView { itemView, itemData, position ->
                val constraintInfo =
                    mActivity.layoutInflater.inflate(R.layout.item_item_des_info, null)
                val llyTrend = mActivity.layoutInflater.inflate(R.layout.item_item_des_trend, null)
                val flyContent = itemView.findViewById<FrameLayout>(R.id.fly_content)
                // Clearing fly_content before adding is needed because recycled holders still hold
                // the view added on their previous bind.
                if (position == 0) {
                    flyContent.removeAllViews()
                    flyContent.addView(constraintInfo)
                    loadInfo(constraintInfo, position)
                } else {
                    flyContent.removeAllViews()
                    flyContent.addView(llyTrend)
                    loadTrend(llyTrend, itemData, position)
                }
            }
            .create()
        mDatabind.rcvView.adapter = kotlinDataAdapterTrend
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.getInstance(),
                R.color.red_FF5D86
            )
        )
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes the success observer clear the list and rebuild it with the
                // placeholder.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A null response or null hasNextPage counts as no next page, so the footer is
                // closed without a request.
                if (trendReturnBeanTemp?.hasNextPage == true) {
                    pageIndex++
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })
        // These run during view setup, before the first refresh binds row 0, where addInfo indexes
        // dataListLove, dataListSchool, dataListCar and dataListHouse.
        initLove()
        initSchool()
        initCar()
        initHouse()
    }

    /**
     * Fills the profile card: photo grid first, then info lines, then interest tags built from the
     * comma-separated interest field.
     */
    private fun loadInfo(itemView: View, position: Int) {
        val flowInfoInfo = itemView.findViewById<FlowLayout>(R.id.flow_info_info)
        val flowInfoFavorite = itemView.findViewById<FlowLayout>(R.id.flow_info_favorite)
        val llyInfoInfo = itemView.findViewById<LinearLayout>(R.id.lly_info_info)
        val constraintSpaceFavorite = itemView.findViewById<ConstraintLayout>(R.id.constraint_space_favorite)
        loadPhoto(itemView, position)
        val tvInfoInfoTitle = itemView.findViewById<TextView>(R.id.tv_info_info_title)
        // Clears any drawables on the title so none are drawn beside it on this screen.
        tvInfoInfoTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        addInfo(llyInfoInfo)
        val infoDesReturnBean = (mActivity as InfoDesActivity).infoDesReturnBean
        val interest = infoDesReturnBean?.interest
        // A null or empty interest string hides the whole favourite section instead of showing an
        // empty flow.
        if (interest.isNullOrEmpty()) {
            constraintSpaceFavorite.visibility = View.GONE
        } else {
            constraintSpaceFavorite.visibility = View.VISIBLE
            // For example "reading,travel,music" becomes three tags coloured blue, blue, yellow by
            // addFlow's i % 5 rule; an empty segment as in "a,,b" still becomes an empty tag.
            val interestListTemp = interest.split(",").toList()
            val dataListFavorite = ArrayList<InfoItemBean>()
            interestListTemp.map {
                dataListFavorite.add(InfoItemBean(it))
            }
            addFlow(dataListFavorite, flowInfoFavorite, TypeFlow.TypeFavorite, true)
        }
    }

    /**
     * Builds one "label：value" line per field that is set (birthday, relationship, city, job,
     * education, height, weight, income, house, car) and adds each as a TextView.
     */
    private fun addInfo(llyInfoInfo: LinearLayout) {
        // Removing old lines first keeps rebinding row 0 from duplicating them.
        llyInfoInfo.removeAllViews()
        infoDesReturnBean = (mActivity as InfoDesActivity).infoDesReturnBean
        if (infoDesReturnBean != null) {
            val dataListInfo = ArrayList<String>()
            val birthday = infoDesReturnBean?.birthday
            if (!birthday.isNullOrEmpty()) {
                dataListInfo.add("出生年月：$birthday")
            }
            val marriage = infoDesReturnBean?.marriage
            // marriage and education are used directly as list indexes; a value outside the list
            // throws IndexOutOfBoundsException.
            if (marriage != null) {
                dataListInfo.add("感情状况：${dataListLove[marriage]}")
            }

            val city = infoDesReturnBean?.city
            if (!city.isNullOrEmpty()) {
                dataListInfo.add("现居地：${city}")
            }

            val occupation = infoDesReturnBean?.occupation
            if (!occupation.isNullOrEmpty()) {
                dataListInfo.add("职业：${occupation}")
            }
            val education = infoDesReturnBean?.education
            if (education != null) {
                dataListInfo.add("学历：${dataListSchool[education]}")
            }
            val height = infoDesReturnBean?.height
            // Zero height or weight is treated as unset and skipped, like null.
            if (height != null && height != 0) {
                dataListInfo.add("身高：${height}cm")
            }
            val weight = infoDesReturnBean?.weight
            if (weight != null && weight != 0) {
                dataListInfo.add("体重：${weight}kg")
            }
            val income = infoDesReturnBean?.income
            if (!income.isNullOrEmpty()) {
                dataListInfo.add("月收入：${income}")
            }
            val haveHouse = infoDesReturnBean?.haveHouse
            if (haveHouse != null && haveHouse != 0) {
                // haveHouse and haveCar are 1-based with 0 meaning unset: haveHouse = 2 reads
                // dataListHouse[1].
                dataListInfo.add("是否购房：${dataListHouse[haveHouse - 1]}")
            }
            val haveCar = infoDesReturnBean?.haveCar
            if (haveCar != null && haveCar != 0) {
                dataListInfo.add("是否购车：${dataListCar[haveCar - 1]}")
            }
            val size = dataListInfo.size
            if (size > 0) {
                // Each line gets full width, a bottom margin from dp_5, gray text and the sp_15
                // size.
                dataListInfo.forEachIndexed { index, s ->
                    val tvInfoInfo = TextView(mActivity)
                    val lp = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(
                        0, 0, 0,
                        App.getInstance().getBirdSize(R.dimen.dp_5)
                    )
                    tvInfoInfo.layoutParams = lp
                    tvInfoInfo.setTextColor(
                        App.getInstance().getBirdColor(R.color.gray_666666)
                    )
                    // COMPLEX_UNIT_PX applies the value from getBirdSize as raw pixels with no
                    // further scaling.
                    tvInfoInfo.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        App.getInstance().getBirdSize(R.dimen.sp_15).toFloat()
                    )
                    tvInfoInfo.text = dataListInfo[index]
                    llyInfoInfo.addView(tvInfoInfo)
                }
            }
        }
    }

    /**
     * Sets up a 4-column square-cell grid from the host album and rebuilds its backing lists on
     * every call.
     */
    private fun loadPhoto(itemView: View, position: Int) {
        val rcvViewPhoto = itemView.findViewById<RecyclerView>(R.id.rcv_view_photo)
        val space: Int = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOuter: Int = resources.getDimensionPixelSize(R.dimen.dp_20)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)
        val count = 4
        // Cell width is the screen width minus two outer spacings and three gaps, divided by 4:
        // with a 1080px screen, dp_20 = 60px and dp_5 = 15px, (1080 − 60 − 45 − 60) / 4 = 228px
        // after integer division.
        val widthPhotoTemp = ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceOther
        val widthPhoto = widthPhotoTemp / count
        val roundCorner = App.getInstance().getBirdSize(R.dimen.dp_5)
        val layoutManager = GridLayoutManager(mActivity, count)
        layoutManager.orientation = RecyclerView.VERTICAL
        rcvViewPhoto.layoutManager = layoutManager
        // The RecyclerView is rebound with row 0, so the decoration is added only once; adding it
        // again would stack the spacing.
        if (rcvViewPhoto.itemDecorationCount == 0) {
            rcvViewPhoto.addItemDecoration(GridSpacingItemDecoration(space, space))
        }
        kotlinDataAdapterPhoto = KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setData(photoList)
            .setLayoutId(R.layout.item_item_fly_super)
            .addBindView { itemView, itemData, position ->
                val flyContent = itemView.findViewById<FrameLayout>(R.id.fly_content)
                val viewPhoto = layoutInflater.inflate(R.layout.item_photo_upload, null)
                val flyItem = viewPhoto.findViewById<FrameLayout>(R.id.fly_item)
                val ivVideoPhoto = viewPhoto.findViewById<ImageView>(R.id.iv_video_photo)
                val ivViewPlayIcon = viewPhoto.findViewById<ImageView>(R.id.iv_videoPlayIcon)

                val viewMoreOthers =
                    layoutInflater.inflate(R.layout.item_photo_upload_more, null)
                val ivBgRed = viewMoreOthers.findViewById<View>(R.id.iv_bg_red)
                val videoPath = itemData.videoPath
                // A non-empty videoPath wins and shows a cover with a play icon; otherwise a photo
                // shows without the icon; an item with neither shows the "more" tile.
                if (!videoPath.isNullOrEmpty()) {//视频封面
                    flyContent.removeAllViews()
                    flyContent.addView(viewPhoto)
                    val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                    lpPhoto.width = widthPhoto
                    lpPhoto.height = widthPhoto
                    ivVideoPhoto.layoutParams = lpPhoto
                    ivViewPlayIcon.visibility = View.VISIBLE
                    MyGlideUtils.loadVideoService(
                        ivVideoPhoto, videoPath, 1,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default,
                        roundCorner
                    )
                } else {
                    val photo = itemData.photo
                    if (!photo.isNullOrEmpty()) {//图片
                        flyContent.removeAllViews()
                        flyContent.addView(viewPhoto)
                        val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                        lpPhoto.width = widthPhoto
                        lpPhoto.height = widthPhoto
                        ivVideoPhoto.layoutParams = lpPhoto
                        ivViewPlayIcon.visibility = View.GONE
                        MyGlideUtils.loadPhotoService(
                            ivVideoPhoto, photo,
                            R.mipmap.icon_album_default,
                            R.mipmap.icon_album_default,
                            roundCorner
                        )
                    } else {
                        flyContent.removeAllViews()
                        flyContent.addView(viewMoreOthers)
                        val lpRed = ivBgRed.layoutParams as FrameLayout.LayoutParams
                        lpRed.width = widthPhoto
                        lpRed.height = widthPhoto
                        ivBgRed.layoutParams = lpRed
                    }
                }
                // Opens the album screen for another user's album, handing over the full list when
                // it is not empty; the result comes back under REQUEST_CODE_ALBUM_MINE.
                viewMoreOthers.setOnClickListener {
                    val intent = Intent(mActivity, PhotoAlbumActivity::class.java)
                    intent.putExtra("isSelf", false)
                    if (photoListAll.size > 0) {
                        intent.putExtra("albumPhotoAll", photoListAll)
                    }
                    startActivityForResult(intent, REQUEST_CODE_ALBUM_MINE)
                }
                // The adapter position indexes photoListAll directly, which works because
                // photoList is a prefix of photoListAll.
                flyItem.setOnClickListener {
                    PhotoZoomActivity.start(
                        mActivity,
                        photoListAll,
                        position,
                        Constant.PhotoZoom.ZoomInternet.fromType
                    )
                }
            }
            .create()
        rcvViewPhoto.adapter = kotlinDataAdapterPhoto
        // Both lists are rebuilt from the host's album on every bind, so edits made in
        // onActivityResult last only until row 0 is bound again.
        photoList.clear()
        photoListAll.clear()
        photoListAlbum = (mActivity as InfoDesActivity).photoListAlbum
        val isShow = if (photoListAlbum != null && photoListAlbum!!.size > 0) View.VISIBLE else View.GONE
        rcvViewPhoto.visibility = isShow
        if (photoListAlbum != null && photoListAlbum!!.size > 0) {
            photoListAll.addAll(photoListAlbum!!)
            // With 8 or more photos, subList(0, 7) keeps indexes 0–6, so 7 photos plus the tile
            // fill two rows of four; 5 photos give 5 plus the tile; an empty or null album hides
            // the grid and adds no tile.
            if (photoListAll.size >= 8) {
                photoList.addAll(photoListAll.subList(0, 7))
            } else {
                photoList.addAll(photoListAll)
            }
            photoList.add(videoAddAlbum)
        }
        kotlinDataAdapterPhoto?.notifyDataSetChanged()
    }

    /**
     * Fills one post row, always in the "others" variant, and shows the section header only on
     * position 1, the first post.
     */
    private fun loadTrend(itemView: View, itemData: TrendReturnBean, position: Int) {
        val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
        val tvInfoNickname = itemView.findViewById<TextView>(R.id.tv_info_nickname)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvTrendContent = itemView.findViewById<TextView>(R.id.tv_trend_content)
        val rcvViewTrend = itemView.findViewById<RecyclerView>(R.id.rcv_view_trend)
        val tvTrendCity = itemView.findViewById<TextView>(R.id.tv_trend_city)
        val tvTrendPraise = itemView.findViewById<TextView>(R.id.tv_trend_praise)
        val tvTrendChat = itemView.findViewById<TextView>(R.id.tv_trend_chat)
        val constraintItemSelf = itemView.findViewById<ConstraintLayout>(R.id.constraint_item_self)
        val constraintItemOthers =
            itemView.findViewById<ConstraintLayout>(R.id.constraint_item_others)
        val tvTimeSelf = itemView.findViewById<TextView>(R.id.tv_time_self)
        val tvTrendDeleteSelf = itemView.findViewById<TextView>(R.id.tv_trend_delete_self)

        val tvInfoTrend = itemView.findViewById<TextView>(R.id.tv_info_trend)

        constraintItemSelf.visibility = View.GONE
        constraintItemOthers.visibility = View.VISIBLE

        tvInfoTrend.visibility = if (position == 1) View.VISIBLE else View.GONE

        //用资料页的用户信息填充动态
        val infoDesReturnBean = (mActivity as InfoDesActivity).infoDesReturnBean
        val nickname = infoDesReturnBean?.nickName
        val headPortrait = infoDesReturnBean?.headPortrait
        val age = infoDesReturnBean?.age
        val gender = infoDesReturnBean?.gender
        val vipStatus = infoDesReturnBean?.vipStatus
        val charmValue = infoDesReturnBean?.charmValue
        val richValue = infoDesReturnBean?.richValue
        // Copies the profile's author fields into the post bean, so the bean later passed to
        // TrendDesActivity carries them.
        itemData.nickname = nickname
        itemData.headPortrait = headPortrait
        itemData.age = age
        itemData.gender = gender
        itemData.vipStatus = vipStatus
        itemData.charmValue = charmValue
        itemData.richValue = richValue
        itemData.imUserId = infoDesReturnBean?.imUserId

        tvInfoNickname.text = nickname
        // The nickname is selected only when vipStatus equals StatusYes.
        tvInfoNickname.isSelected = vipStatus != null && vipStatus == Constant.VIP_STATUS.StatusYes.status
        if (!headPortrait.isNullOrEmpty()) {
            MyGlideUtils.loadPhotoService(
                ivHead, headPortrait,
                R.mipmap.icon_head_default,
                R.mipmap.icon_head_default,
                isCircle = true
            )
        }

        val createTime = itemData.createTime
        // createTime must be non-null here; a null throws NullPointerException during binding.
        tvTime.text = getRecentlyDate(createTime!!)
        val explain = itemData.explain
        if (explain.isNullOrEmpty()) {
            tvTrendContent.visibility = View.GONE
        } else {
            tvTrendContent.visibility = View.VISIBLE
            tvTrendContent.text = itemData.explain
        }
        tvTrendCity.text = itemData.city
        tvTrendPraise.text = itemData.approvalCount.toString()
        tvTrendChat.text = itemData.commentsCount.toString()
        val type = itemData.type
        val dataListPhoto = ArrayList<String>()
        // A video post shows urls as a single entry; a photo post splits urls on commas, so
        // "a.jpg,b.jpg,c.jpg" gives three cells in a 3-column grid. A null urls throws in either
        // branch, and any other type hides the media grid.
        if (type != null && type == Constant.TrendType.TrendVideo.type) {
            rcvViewTrend.visibility = View.VISIBLE
            val urls = itemData.urls
            dataListPhoto.add(urls!!)
            setTrendPhoto(rcvViewTrend, dataListPhoto, position, type, itemData)
        } else if (type != null && type == Constant.TrendType.TrendPhoto.type) {
            rcvViewTrend.visibility = View.VISIBLE
            val urls = itemData.urls
            val urlsTemp = urls!!.split(",")
            if (urlsTemp.isNotEmpty()) {
                dataListPhoto.addAll(urlsTemp)
            }
            setTrendPhoto(rcvViewTrend, dataListPhoto, position, type, itemData)
        } else {
            rcvViewTrend.visibility = View.GONE
        }
        // The adapter position is sent along so the detail screen can return it and
        // onActivityResult can update the same row.
        itemView.setOnClickListener {
            goToTrendDes(itemData, position)
        }
        tvTrendDeleteSelf.setOnClickListener {
            // A size of 1 means only the placeholder is left, so the whole list is cleared.
            if (dataListTrend.size == 1) {
                dataListTrend.clear()
                kotlinDataAdapterTrend?.notifyDataSetChanged()
            } else {
                dataListTrend.removeAt(position)
                kotlinDataAdapterTrend?.notifyItemRemoved(position)
                kotlinDataAdapterTrend?.notifyItemChanged(position)
            }
        }
    }

    /**
     * Builds the media grid inside one post: one item gets a single column, anything else gets
     * three.
     */
    private fun setTrendPhoto(
        rcvView: RecyclerView,
        dataListPhoto: ArrayList<String>,
        position: Int,
        type: Int,
        trendReturnBean: TrendReturnBean
    ) {
        val isOnlyOne = dataListPhoto.size == 1
        val count = if (isOnlyOne) 1 else 3
        val layoutManager = CustomGridLayoutManager(mActivity, count)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.setScrollEnabled(false)
        rcvView.layoutManager = layoutManager
        val spaceOuter = requireContext().resources.getDimensionPixelSize(R.dimen.dp_60)
        val space = requireContext().resources.getDimensionPixelSize(R.dimen.dp_2)
        val spaceLine = requireContext().resources.getDimensionPixelSize(R.dimen.dp_0_9)
        // Available width is the screen minus dp_60, the column gaps and two dp_0_9 lines; for
        // three columns each square cell is a third of it.
        val widthTemp =
            ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceLine * 2
        val width = if (count == 1) widthTemp else widthTemp / count
        if (rcvView.itemDecorationCount == 0) {
            rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))
        }
        val kotlinDataAdapter = KotlinDataAdapter.Builder<String>()
            .setLayoutId(R.layout.item_info_trend_item_photo_item)
            .setData(dataListPhoto)
            .addBindView { itemView, itemData, _ ->
                val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                val ivStart = itemView.findViewById<ImageView>(R.id.iv_start)
                val lp = ivPhoto.layoutParams
                // A single item is drawn portrait at 60% by 80% of the full width: 900px gives 540
                // × 720.
                if (isOnlyOne) {
                    lp.width = (widthTemp * 0.6).toInt()
                    lp.height = (widthTemp * 0.8).toInt()
                } else {
                    lp.width = width
                    lp.height = width
                }
                ivPhoto.layoutParams = lp
                // The play overlay shows for every type except photo, matching the video-cover
                // loader below.
                ivStart.visibility =
                    if (type == Constant.TrendType.TrendPhoto.type) View.GONE else View.VISIBLE
                if (type == Constant.TrendType.TrendPhoto.type) {
                    MyGlideUtils.loadPhotoService(
                        ivPhoto, itemData,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                } else {
                    MyGlideUtils.loadVideoService(
                        ivPhoto, itemData, 1,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                }
                // Any thumbnail click opens the same post detail as a click on the row.
                itemView.setOnClickListener {
                    goToTrendDes(trendReturnBean, position)
                }
            }
            .create()
        rcvView.adapter = kotlinDataAdapter
    }

    /**
     * Opens the post detail flagged with the "others" content type from
     * InfoContentNewSelfFragment; changes come back under REQUEST_CODE_TREND_SEE.
     */
    fun goToTrendDes(itemData: TrendReturnBean, position: Int) {
        val intent = Intent(
            mActivity,
            TrendDesActivity::class.java
        )
        intent.putExtra(
            "infoContentType",
            InfoContentNewSelfFragment.InfoContentType.TypeOthers.type
        )
        intent.putExtra("trendReturnBean", itemData)
        intent.putExtra("position", position)
        startActivityForResult(intent, REQUEST_CODE_TREND_SEE)
    }

    /**
     * infoDesUserId must be set on the host; a null throws. The result arrives later through the
     * observers in createObserver.
     */
    fun getData() {
        val infoDesUserId = (mActivity as InfoDesActivity).infoDesUserId
        mViewModel.trendList(infoDesUserId!!, pageIndex)
    }


    /**
     * autoRefresh triggers onRefresh, so the first visible load always requests page 1.
     */
    override fun lazyLoadData() {
        mDatabind.smartLayout.autoRefresh()
    }

    /**
     * Page 1 clears the list, puts the placeholder at index 0, then inserts posts from index 1;
     * later pages append at the end. For example, page 1 with 10 posts gives size 11, and page 2
     * with 10 more inserts at indexes 11–20.
     */
    override fun createObserver() {
        mViewModel.trendSuccess.observe(this) {
            trendReturnBeanTemp = it
            val list = it?.list
            if (list != null && list.size > 0) {
                if (pageIndex == 1) {
                    if (dataListTrend.size > 0) {
                        dataListTrend.clear()
                    }
                    dataListTrend.add(TrendReturnBean())
                    kotlinDataAdapterTrend?.notifyDataSetChanged()
                    dataListTrend.addAll(1, list)
                    kotlinDataAdapterTrend?.notifyItemRangeInserted(1, list.size)
                    kotlinDataAdapterTrend?.notifyItemRangeChanged(1, list.size)
                } else {
                    val size = dataListTrend.size
                    dataListTrend.addAll(size, list)
                    kotlinDataAdapterTrend?.notifyItemRangeInserted(size, list.size)
                    kotlinDataAdapterTrend?.notifyItemRangeChanged(size, list.size)
                }
            } else {
                // An empty page 1 still leaves the placeholder, so the profile card shows with no
                // posts; an empty later page changes nothing.
                if (pageIndex == 1) {
                    if (dataListTrend.size > 0) {
                        dataListTrend.clear()
                    }
                    dataListTrend.add(TrendReturnBean())
                    kotlinDataAdapterTrend?.notifyDataSetChanged()
                }
            }
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
        // errorMsg is read with !!, so a null failure value throws. A failed load-more steps
        // pageIndex back so the next attempt asks for the same page.
        mViewModel.trendListFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_TREND_SEE) {
                if (data != null) {
                    val position = data.getIntExtra("position", -1)
                    val isUpdated = data.getBooleanExtra("isUpdated", false)//要刷新时才改变数据
                    if (position != -1 && isUpdated) {
                        // −1 means the detail screen did not return that count, so only the counts
                        // it sent are overwritten before the row is redrawn.
                        val trendZanNum = data.getIntExtra("trendZanNum", -1)
                        val trendCommentNum = data.getIntExtra("trendCommentNum", -1)
                        if (trendZanNum != -1) {
                            dataListTrend[position].approvalCount = trendZanNum
                        }
                        if (trendCommentNum != -1) {
                            dataListTrend[position].commentsCount = trendCommentNum
                        }
                        kotlinDataAdapterTrend?.notifyItemChanged(position)
                    }
                }
            } else if (requestCode == REQUEST_CODE_ALBUM_MINE) {
                if (data != null) {
                    val photoListTemp: ArrayList<PhotoUploadBean>? =
                        data.getParcelableArrayListExtra("albumPhotoAll")
                    // A non-empty result replaces both lists; when photoList reaches photoSizeMax
                    // its last entry is removed once before the tile is added back. An empty
                    // result leaves only the tile.
                    if (photoListTemp != null && photoListTemp.size > 0) {
                        photoListAll.clear()
                        photoListAll.addAll(photoListTemp)
                        //photoList最后一张是添加更多图片
                        photoList.clear()
                        photoList.addAll(photoListTemp)
                        if (photoList.size >= photoSizeMax) {
                            photoList.removeAt(photoList.size - 1)
                        }
                    } else {
                        photoListAll.clear()
                        photoList.clear()
                    }
                    photoList.add(videoAddAlbum)
                    kotlinDataAdapterPhoto?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Replaces the flow's children with one tag view per item; colours are applied only for
     * TypeFavorite with isShowColor set.
     */
    fun addFlow(
        dataList: ArrayList<InfoItemBean>,
        flowLayout: FlowLayout,
        typeFlow: TypeFlow,
        isShowColor: Boolean
    ) {
        flowLayout.removeAllViews()
        // For an empty list the range 0..−1 is empty, so the flow ends up with no tags.
        for (i in 0..dataList.size - 1) {
            val viewFlow = layoutInflater.inflate(
                R.layout.item_item_selected_flow_white_stroke_gray,
                null
            )
            val tvItem = viewFlow.findViewById<TextView>(R.id.tv_item)
            val titleStr = dataList[i].title
            if (typeFlow == TypeFlow.TypeFavorite && isShowColor) {
                var bgRes: Int = 0
                var textColor: Int = 0
                if (titleStr == infoContentAdd) {
                    bgRes = R.drawable.item_bg_favorite_color_stoke_red
                    textColor = R.color.red_FF5D86
                } else {
                    // Colours cycle every five tags: indexes 0–1 blue, 2–3 yellow, 4 green, so i =
                    // 7 gives 7 % 5 = 2 and yellow.
                    when (i % 5) {
                        0, 1 -> {
                            bgRes = R.drawable.item_bg_favorite_color_stoke_blue
                            textColor = R.color.blue_9E63FC
                        }

                        2, 3 -> {
                            bgRes = R.drawable.item_bg_favorite_color_stoke_yellow
                            textColor = R.color.yellow_FD7F44
                        }

                        else -> {
                            bgRes = R.drawable.item_bg_favorite_color_stoke_green
                            textColor = R.color.green_90BB36
                        }
                    }
                }
                tvItem.setBackgroundResource(bgRes)
                tvItem.setTextColor(ContextCompat.getColor(App.getInstance(), textColor))
            }
            tvItem.text = titleStr

            flowLayout.addView(viewFlow)
        }
    }
}
