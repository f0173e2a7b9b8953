/*
 * Shows the signed-in user's own profile screen as a pull-to-refresh list: the first row is a
 * profile card (album grid, profile facts, interest chips), and every later row is one of the
 * user's own posts, paged in from the view model. Refresh and load-more both call getData with
 * pageIndex, and the trendSuccess observer either rebuilds or extends dataListTrend, always with
 * an empty placeholder bean at index 0 for the card. The card reads its profile bean and album
 * from the hosting InfoUpdateActivity each time row 0 binds, so any rebind of row 0 redraws it
 * from the activity's current state. Interest edits go from the chip dialog through
 * updateInterestProfile to interestProfileSuccess, which commits the pending selection. Post
 * deletions, and changes returned from the detail screen, come back through observers and
 * onActivityResult and are applied to dataListTrend by list position.
 */
package com.nordavex.mybird.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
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
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.InfoItemBean
import com.nordavex.mybird.activity.InfoSettingActivity
import com.nordavex.mybird.activity.InfoUpdateActivity
import com.nordavex.mybird.activity.PhotoAlbumActivity
import com.nordavex.mybird.activity.PhotoUploadBean
import com.nordavex.mybird.activity.PhotoZoomActivity
import com.nordavex.mybird.activity.TrendDesActivity
import com.nordavex.mybird.activity.dataListCar
import com.nordavex.mybird.activity.dataListFavoriteMan
import com.nordavex.mybird.activity.dataListFavoriteWoman
import com.nordavex.mybird.activity.dataListHouse
import com.nordavex.mybird.activity.dataListLove
import com.nordavex.mybird.activity.dataListSchool
import com.nordavex.mybird.activity.countFavoriteMax
import com.nordavex.mybird.activity.countFavoriteMin
import com.nordavex.mybird.activity.getRecentlyDate
import com.nordavex.mybird.activity.initCar
import com.nordavex.mybird.activity.initFavoriteHopeSkill
import com.nordavex.mybird.activity.initHouse
import com.nordavex.mybird.activity.initLove
import com.nordavex.mybird.activity.initSchool
import com.nordavex.mybird.activity.photoSizeMax
import com.nordavex.mybird.activity.videoAddAlbum
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.api.Constant.Companion.GenderType
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.databinding.FragmentInfoTrendDateBinding
import com.nordavex.mybird.dialog.ItemSelectedHorDialog
import com.nordavex.mybird.dialog.LoadingDialog
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.viewmodel.InfoContentNewViewModel
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.TrendReturnBean
import com.nordavex.mybird.widget.CustomGridLayoutManager
import com.nordavex.mybird.widget.FlowLayout

import java.io.Serializable

class InfoContentNewSelfFragment :
    BaseFragment<InfoContentNewViewModel, FragmentInfoTrendDateBinding>() {

    /**
     * Request code for the album screen; its result replaces photoListAll and photoList in
     * onActivityResult.
     */
    private val REQUEST_CODE_ALBUM_MINE = 111
    /**
     * Request code for the post detail screen; its result carries the post's list position plus
     * deleted or updated flags.
     */
    private val REQUEST_CODE_TREND_SEE = 222
    private val TAG = InfoContentNewSelfFragment::class.java.simpleName
    /**
     * Title of the trailing "add" chip in the interest flow; addFlow and setFavorite compare chip
     * titles against this exact string to recognise it.
     */
    private val infoContentAdd = "　+　"
    /**
     * Kind of chip row passed to addFlow. Only TypeFavorite gets the coloured styling and an
     * action on its last chip; TypeSkill makes the last chip clickable, but the click does
     * nothing.
     */
    enum class TypeFlow(val type: Int) {
        TypeInfo(1),
        TypeSkill(2),
        TypeFavorite(3),
        TypeComment(4)
    }
    /**
     * Tells TrendDesActivity whose post it is showing; this fragment always sends TypeSelf.
     */
    enum class InfoContentType(val type: Int) {
        TypeOthers(1),
        TypeSelf(2),
    }

    /**
     * Last page response from trendList; onLoadMore reads its hasNextPage to decide whether
     * another page exists.
     */
    private var trendReturnBeanTemp: BaseResponseInner<TrendReturnBean>? = null
    /**
     * Refreshed from the hosting activity on every addInfo call; the profile-settings click reads
     * it with !!, so it must be non-null by the time that tap happens.
     */
    private var infoDesReturnBean: InfoDesReturnBean? = null

    /**
     * Read from DataStoreBase in initView; setFavorite uses it to choose between the man and woman
     * interest catalogues.
     */
    private var gender = GenderType.Man.gender

    //已选技能、兴趣爱好
    private var dataListSkillSelected = ArrayList<InfoItemBean>()
    /**
     * Interests confirmed by the server. When this list is non-empty, loadInfo shows it instead of
     * parsing the activity's comma-separated interest string.
     */
    private var dataListFavoriteSelected = ArrayList<InfoItemBean>()
    /**
     * Selection made in the dialog but not yet confirmed by the server. It is copied into
     * dataListFavoriteSelected only when interestProfileSuccess fires.
     */
    private var dataListFavoriteTemp = ArrayList<InfoItemBean>()

    //资料
    private val dataListInfo = ArrayList<InfoItemBean>()

    //兴趣爱好
    private val dataListFavorite = ArrayList<InfoItemBean>()

    //动向 动态
    private val dataListTrend = ArrayList<TrendReturnBean>()
    /**
     * Adapter for the main list. Position 0 binds the profile card and every other position binds
     * a post.
     */
    private var kotlinDataAdapterTrend: KotlinDataAdapter<TrendReturnBean>? = null

    //相册
    private var kotlinDataAdapterPhoto: KotlinDataAdapter<PhotoUploadBean>? = null

    //相册全部
    private val photoListAll = ArrayList<PhotoUploadBean>()

    /**
     * Album cells actually shown: at most a fixed number of photos from photoListAll, always
     * followed by the videoAddAlbum "add" cell as the last entry.
     */
    private val photoList = ArrayList<PhotoUploadBean>()

    /**
     * Page being requested. It is reset to 1 on refresh, incremented on load-more, and decremented
     * again when a load-more fails, so the next attempt retries the same page.
     */
    private var pageIndex = 1
    /**
     * List index of the post whose delete request is pending, or -1 when none is pending. Only one
     * pending delete is tracked, so a second tap before the reply replaces it.
     */
    private var positionTrendDelete = -1
    override fun layoutId(): Int {
        return R.layout.fragment_info_trend_date
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Falls back to the man value when no gender has been stored.
        gender = DataStoreBase.getInt(App.instance, "gender", GenderType.Man.gender)
        mDatabind.constraintInfoTrendDate.setPadding(0, 0, 0, 0)

        //资料 动向 动态
        mDatabind.rcvView.layoutManager = LinearLayoutManager(mActivity).apply {
            orientation = LinearLayout.VERTICAL
        }
        // Every bind inflates fresh card and post layouts and attaches only the one that matches
        // the position. Row contents are never reused between positions, so each bind rebuilds the
        // row from scratch.
        kotlinDataAdapterTrend = KotlinDataAdapter.Builder<TrendReturnBean>()
            .setLayoutId(R.layout.item_item_fly_super)
            .setData(dataListTrend)
            .addBindView { itemView, itemData, position ->
                val constraintInfo =
                    mActivity.layoutInflater.inflate(R.layout.item_item_des_info, null)
                val llyTrend = mActivity.layoutInflater.inflate(R.layout.item_item_des_trend, null)
                val flyContent = itemView.findViewById<FrameLayout>(R.id.fly_content)
                //资料
                if (position == 0) {
                    flyContent.removeAllViews()
                    flyContent.addView(constraintInfo)
                    loadInfo(constraintInfo, itemData, position)
                } else {
                    //动向 动态
                    flyContent.removeAllViews()
                    flyContent.addView(llyTrend)
                    loadTrend(llyTrend, itemData, position)
                }
            }.create()
        mDatabind.rcvView.adapter = kotlinDataAdapterTrend

        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )

        // SmartRefreshLayout calls these on pull-down and pull-up, and also on autoRefresh. Each
        // path ends in getData, and the list observers later finish the matching animation.
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests a further page only when the last response said there is one. A null
                // response or a null flag counts as no further page, and the load-more spinner is
                // closed right away.
                if (trendReturnBeanTemp?.hasNextPage != null && trendReturnBeanTemp?.hasNextPage!!) {
                    ++pageIndex
                    getData()
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })


        //初始化
        initLove()
        initSchool()
        initCar()
        initHouse()
        // These run each time the view is set up.
        initFavoriteHopeSkill()
    }

    /**
     * 加载 info
     */
    private fun loadInfo(itemView: View, itemData: TrendReturnBean, position: Int) {
        // Binds the profile card in row 0. The album grid and the facts list are rebuilt from the
        // hosting activity's current data, and the interest chips come from the confirmed
        // selection or from the activity's string.
        val flowInfoInfo = itemView.findViewById<FlowLayout>(R.id.flow_info_info)
        val flowInfoFavorite = itemView.findViewById<FlowLayout>(R.id.flow_info_favorite)
        val llyInfoInfo = itemView.findViewById<LinearLayout>(R.id.lly_info_info)
        val constraintSpaceInfo = itemView.findViewById<ConstraintLayout>(R.id.constraint_space_info)

        //相册
        loadPhoto(itemView, itemData, position)

        //资料
        addInfo(llyInfoInfo)

        constraintSpaceInfo.setOnClickListener {
            // Opens the profile settings screen with the bean that addInfo has just stored; the !!
            // requires the activity to have provided it.
            InfoSettingActivity.start(mActivity, infoDesReturnBean!!)
        }

        //兴趣爱好
        dataListFavorite.clear()
        // Confirmed interests win. The activity's comma-separated string is used only until the
        // first successful interest update in this fragment.
        if (dataListFavoriteSelected.size > 0) {
            dataListFavorite.addAll(dataListFavoriteSelected)
        } else {
            //初始化，无数据
            val interest = (mActivity as InfoUpdateActivity).infoDesReturnBean?.interest
            if (!interest.isNullOrEmpty()) {
                // Example: an interest value of "reading,music" becomes two chips, "reading" and
                // "music", followed by the add chip.
                val interestListTemp = interest.split(",").toList()
                interestListTemp.forEach {
                    dataListFavorite.add(InfoItemBean(it))
                }
            }
        }

        //最后一个 +
        dataListFavorite.add(InfoItemBean(infoContentAdd))
        addFlow(dataListFavorite, flowInfoFavorite, TypeFlow.TypeFavorite, true)

    }

    /**
     * 手动添加 || 回显已有数据
     */
    private fun addInfo(llyInfoInfo: LinearLayout) {
        // Turns the activity's profile bean into one text line per filled-in field. Fields left
        // empty, and numeric fields equal to 0, are skipped. When the bean is null, the container
        // is simply left empty.
        llyInfoInfo.removeAllViews()
        infoDesReturnBean = (mActivity as InfoUpdateActivity).infoDesReturnBean
        if (infoDesReturnBean != null) {
            val dataListInfo = ArrayList<String>()
            //生日
            val birthday = infoDesReturnBean!!.birthday
            if (!birthday.isNullOrEmpty()) {
                dataListInfo.add("出生年月：$birthday")
            }
            //感情状态
            dataListInfo.add("感情状态：" + dataListLove[infoDesReturnBean!!.marriage])
            //居住地
            val city = infoDesReturnBean!!.city
            if (!city.isNullOrEmpty()) {
                dataListInfo.add("现居地：$city")
            }
            //职业
            val occupation = infoDesReturnBean!!.occupation
            if (!occupation.isNullOrEmpty()) {
                dataListInfo.add("职业：$occupation")
            }
            //学历
            dataListInfo.add("学历：" + dataListSchool[infoDesReturnBean!!.education])
            //身高
            if (infoDesReturnBean!!.height != 0) {
                dataListInfo.add("身高：" + infoDesReturnBean!!.height.toString() + "cm")
            }
            //体重
            if (infoDesReturnBean!!.weight != 0) {
                dataListInfo.add("体重：" + infoDesReturnBean!!.weight.toString() + "kg")
            }
            //收入
            val income = infoDesReturnBean!!.income
            if (!income.isNullOrEmpty()) {
                dataListInfo.add("月收入：$income")
            }
            //有无房
            if (infoDesReturnBean!!.haveHouse != 0) {
                // 0 means the field was not set. Other values are 1-based, so haveHouse = 2 reads
                // dataListHouse[1].
                dataListInfo.add("是否购房：" + dataListHouse[infoDesReturnBean!!.haveHouse - 1])
            }
            //有无车
            if (infoDesReturnBean!!.haveCar != 0) {
                // Same 1-based mapping as the house field: haveCar = 1 reads dataListCar[0].
                dataListInfo.add("是否购车：" + dataListCar[infoDesReturnBean!!.haveCar - 1])
            }
            //所有资料
            if (dataListInfo.size > 0) {
                dataListInfo.indices.forEach {
                    val tvInfoInfo = TextView(mActivity)
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.setMargins(
                        0, 0, 0, App.instance.getBirdSize(R.dimen.dp_5)
                    )
                    tvInfoInfo.layoutParams = lp
                    tvInfoInfo.setTextColor(App.instance.getBirdColor(R.color.gray_666666))
                    tvInfoInfo.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        App.instance.getBirdSize(R.dimen.sp_15).toFloat()
                    )
                    tvInfoInfo.text = dataListInfo[it]
                    llyInfoInfo.addView(tvInfoInfo)
                }
            }
        }
    }

    /**
     * 加载 相册
     */
    private fun loadPhoto(itemView: View, itemData: TrendReturnBean, position: Int) {
        // Rebuilds the album grid on every bind of row 0: a new 4-column adapter over photoList,
        // which is refilled from the hosting activity's photoListAlbum.
        val rcvViewPhoto = itemView.findViewById<RecyclerView>(R.id.rcv_view_photo)

        //图片、视频尺寸适配
        val count = 4
        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_20)
        val space = resources.getDimensionPixelSize(R.dimen.dp_5)
        val spaceOther = resources.getDimensionPixelSize(R.dimen.dp_20)
        // Available row width after the outer margins and the three gaps between four cells.
        // Example: with a 1080 px screen, 60 px for each outer margin and a 15 px gap, 1080 − 60 −
        // 45 − 60 = 915, and integer division by 4 gives 228 px per square cell.
        val widthPhotoTemp = ScreenUtils.getScreenWidth() - spaceOuter - space * (count - 1) -spaceOther
        val widthPhoto = widthPhotoTemp / count
        val roundCorner = App.instance.getBirdSize(R.dimen.dp_5)

        rcvViewPhoto.layoutManager = GridLayoutManager(mActivity, count).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        //间距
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
                //视频：视频缩略图，播放样式
                if (!itemData.videoPath.isNullOrEmpty()) {
                    flyContent.removeAllViews()
                    flyContent.addView(viewPhoto)

                    //图片动态加载 Wrap、Match属性
                    val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                    lpPhoto.width = widthPhoto.toInt()
                    lpPhoto.height = widthPhoto.toInt()
                    ivVideoPhoto.layoutParams = lpPhoto

                    ivViewPlayIcon.visibility = View.VISIBLE
                    MyGlideUtils.loadVideoService(
                        ivVideoPhoto,
                        itemData.videoPath!!,
                        1,
                        R.mipmap.icon_album_default,
                        R.mipmap.icon_album_default,
                        roundCorner
                    )

                } else if (!itemData.photo.isNullOrEmpty()) {
                    //相册图片动态
                    flyContent.removeAllViews()
                    flyContent.addView(viewPhoto)

                    //图片动态加载 Wrap、Match属性
                    val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                    lpPhoto.width = widthPhoto.toInt()
                    lpPhoto.height = widthPhoto.toInt()
                    ivVideoPhoto.layoutParams = lpPhoto

                    ivViewPlayIcon.visibility = View.GONE
                    MyGlideUtils.loadPhotoService(
                        ivVideoPhoto,
                        itemData.photo!!,
                        R.mipmap.icon_album_default,
                        R.mipmap.icon_album_default,
                        roundCorner
                    )
                } else {
                    //加载图标 +
                    flyContent.removeAllViews()
                    flyContent.addView(viewPhoto)

                    //图片动态加载 Wrap、Match属性
                    val lpPhoto = ivVideoPhoto.layoutParams as FrameLayout.LayoutParams
                    lpPhoto.width = widthPhoto.toInt()
                    lpPhoto.height = widthPhoto.toInt()
                    ivVideoPhoto.layoutParams = lpPhoto

                    MyGlideUtils.loadRes(ivVideoPhoto, itemData.res!!)
                }

                //点击事件
                flyItem.setOnClickListener {
                    // The last cell is always the add cell. Tapping it opens the album manager
                    // with the full photo list, and the result comes back under
                    // REQUEST_CODE_ALBUM_MINE.
                    if (position == photoList.size - 1) {
                        val intent = Intent(mActivity, PhotoAlbumActivity::class.java)
                        intent.putExtra("isSelf", true)
                        if (photoListAll?.size!! > 0) {
                            intent.putExtra("albumPhotoAll", photoListAll as Serializable?)
                        }
                        startActivityForResult(intent, REQUEST_CODE_ALBUM_MINE)
                    } else {
                        //查看图片
                        PhotoZoomActivity.start(
                            mActivity,
                            photoListAll as ArrayList<PhotoUploadBean>,
                            position,
                            Constant.PhotoZoom.ZoomInternet.fromType
                        )
                    }
                }
            }.create()
        rcvViewPhoto.adapter = kotlinDataAdapterPhoto

        // Both lists are cleared first, so rebinding row 0 never duplicates photos.
        photoList!!.clear()
        photoListAll!!.clear()
        val photoListAlbum = (mActivity as InfoUpdateActivity).photoListAlbum
        if (photoListAlbum != null && photoListAlbum.size > 0) {
            photoListAll!!.addAll(photoListAlbum)
            // Caps the grid at 8 cells. With 8 or more album items, only the first 7 are shown,
            // and the add cell fills the 8th. Example: 10 items show items 0–6 plus the add cell.
            if (photoListAll!!.size >= 8) {
                photoList!!.addAll(photoListAll!!.subList(0, 7))
            } else {
                photoList!!.addAll(photoListAll!!)
            }
        }

        //添加按钮
        photoList!!.add(videoAddAlbum)
        kotlinDataAdapterPhoto?.notifyDataSetChanged()
    }


    /**
     * 加载 动向 动态 item
     */
    private fun loadTrend(itemView: View, itemData: TrendReturnBean, position: Int) {
        // Binds one post row. The self layout is always shown, and the post's media goes into a
        // nested grid built by setTrendPhoto.
        val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
        val tvInfoNickname = itemView.findViewById<TextView>(R.id.tv_info_nickname)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvTrendContent = itemView.findViewById<TextView>(R.id.tv_trend_content)
        val rcvViewTrend = itemView.findViewById<RecyclerView>(R.id.rcv_view_trend)
        val tvTrendCity = itemView.findViewById<TextView>(R.id.tv_trend_city)
        val tvTrendPraise = itemView.findViewById<TextView>(R.id.tv_trend_praise)
        val tvTrendChat = itemView.findViewById<TextView>(R.id.tv_trend_chat)
        val constraintItemSelf = itemView.findViewById<ConstraintLayout>(R.id.constraint_item_self)
        val constraintItemOthers = itemView.findViewById<ConstraintLayout>(R.id.constraint_item_others)
        val tvTimeSelf = itemView.findViewById<TextView>(R.id.tv_time_self)
        val tvTrendDeleteSelf = itemView.findViewById<TextView>(R.id.tv_trend_delete_self)
        val tvInfoTrend = itemView.findViewById<TextView>(R.id.tv_info_trend)

        //切换布局
        constraintItemSelf.visibility = View.VISIBLE
        constraintItemOthers.visibility = View.GONE

        // The section heading appears only on position 1, the first post after the profile card.
        tvInfoTrend.visibility = if (position == 1) View.VISIBLE else View.GONE

        //时间
        tvTimeSelf.text = getRecentlyDate(itemData.createTime!!)

        //内容
        if (itemData.explain.isNullOrEmpty()) {
            tvTrendContent.visibility = View.GONE
        } else {
            tvTrendContent.visibility = View.VISIBLE
            tvTrendContent.text = itemData.explain
        }

        //城市、点赞、评论
        tvTrendCity.text = itemData.city
        tvTrendPraise.text = itemData.approvalCount.toString()
        tvTrendChat.text = itemData.commentsCount.toString()

        //九宫格
        val type = itemData.type
        val dataListPhoto = ArrayList<String>()
        //视频，单个
        if (type != null && type == Constant.TrendType.TrendVideo.type) {
            rcvViewTrend.visibility = View.VISIBLE
            dataListPhoto.add(itemData.urls!!)
            setTrendPhoto(rcvViewTrend, dataListPhoto, position, itemData.type!!, itemData)
        } else if (type != null && type == Constant.TrendType.TrendPhoto.type) {
            //图片，多个
            rcvViewTrend.visibility = View.VISIBLE
            // A photo post carries comma-separated URLs. Example: "a,b,c" gives three cells in a
            // 3-column grid, while a single URL falls to the one-column layout in setTrendPhoto.
            val urlsTemp = itemData.urls!!.split(",")
            if (urlsTemp.isNotEmpty()) {
                dataListPhoto.addAll(urlsTemp)

            }
            setTrendPhoto(rcvViewTrend, dataListPhoto, position, itemData.type!!, itemData)
        } else {
            //不显示九宫格
            rcvViewTrend.visibility = View.GONE
        }


        itemView.setOnClickListener {
            goToTrendDes(itemData, position)
        }

        //删除
        tvTrendDeleteSelf.setOnClickListener {
            // The row is found by identity at tap time, so the index is still correct even if
            // earlier rows were removed after this row was bound.
            positionTrendDelete = dataListTrend.indexOfFirst { it === itemData }
            mViewModel.trendByDelete(itemData.id!!)
        }

    }

    /**
     * Builds the media grid for one post. A single item gets one column at a fixed 3:4 size, and
     * anything more gets a 3-column grid of square cells.
     */
    private fun setTrendPhoto(
        rcvView: RecyclerView,
        dataListPhoto: ArrayList<String>,
        position: Int,
        type: Int,
        trendReturnBean: TrendReturnBean
    ) {
        // A post with one photo and a video post both take this single-item path, since both
        // produce a one-element list.
        val isOnlyOne = dataListPhoto.size == 1
        val count = if (isOnlyOne) 1 else 3
        rcvView.layoutManager = CustomGridLayoutManager(mActivity, count).apply {
            orientation = GridLayoutManager.VERTICAL
            setScrollEnabled(false)
        }

        //图片尺寸适配
        val spaceOuter = requireContext().resources.getDimensionPixelSize(R.dimen.dp_60)
        val space = requireContext().resources.getDimensionPixelSize(R.dimen.dp_2)
        val spaceLine = requireContext().resources.getDimensionPixelSize(R.dimen.dp_0_9)
        // Usable width after the fixed outer margin, the gaps between columns and the two line
        // widths. For count = 1 there are no gaps, and width equals widthTemp.
        val widthTemp = ScreenUtils.getScreenWidth() - spaceOuter - space * (count - 1)-spaceLine*2
        val width = if (count == 1) widthTemp else widthTemp / count

        if (rcvView.itemDecorationCount == 0) {
            rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))
        }


        val kotlinDataAdapter = KotlinDataAdapter.Builder<String>()
            .setLayoutId(R.layout.item_info_trend_item_photo_item)
            .setData(dataListPhoto)
            .addBindView { itemView, itemData, position ->
                val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                val ivStart = itemView.findViewById<ImageView>(R.id.iv_start)
                //图片尺寸,避免复用 View 的 LayoutParams 属性
                val lp = ivPhoto.layoutParams
                // Layout params are set on every bind, so a recycled view never keeps the size
                // from another layout. Example: widthTemp = 900 gives a 540 × 720 single image, or
                // 300 × 300 cells when there are three columns.
                if (isOnlyOne) {
                    //视频，图片一张（Max 比例 3:4）
                    lp.width = (widthTemp * 0.6).toInt()
                    lp.height = (widthTemp * 0.8).toInt()
                } else {
                    lp.width = width
                    lp.height = width
                }
                ivPhoto.layoutParams = lp

                //开始图标
                ivStart.visibility =
                    if (type == Constant.TrendType.TrendPhoto.type) View.GONE else View.VISIBLE

                //图片
                if (type == Constant.TrendType.TrendPhoto.type) {
                    MyGlideUtils.loadPhotoService(
                        ivPhoto,
                        itemData,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                } else {
                    //视频
                    MyGlideUtils.loadVideoService(
                        ivPhoto,
                        itemData,
                        1,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                }

                //点击事件
                itemView.setOnClickListener {
                    // Tapping any media cell opens the whole post's detail screen.
                    goToTrendDes(trendReturnBean, position)
                }
            }.create()
        rcvView?.adapter = kotlinDataAdapter
    }

    /**
     * 点击跳转到 详情
     */
    fun goToTrendDes(trendReturnBean: TrendReturnBean, position: Int) {
        // The detail screen receives the post and its list position, and onActivityResult uses
        // that position to delete or update the row when the screen finishes.
        val intent = Intent(mActivity, TrendDesActivity::class.java)
        intent.putExtra("infoContentType", InfoContentType.TypeSelf.type)
        intent.putExtra("trendReturnBean", trendReturnBean as Serializable?)
        intent.putExtra("position", position)
        startActivityForResult(intent, REQUEST_CODE_TREND_SEE)
    }


    companion object {
        fun getInstance(
        ): InfoContentNewSelfFragment {
            val infoContentNewFragment = InfoContentNewSelfFragment()
            return infoContentNewFragment
        }
    }


    /**
     * 拉取数据、数据刷新
     */
    fun getData() {
        // Loads the stored user's posts for the current pageIndex; -1 is sent when no userId is
        // stored. Results arrive through trendSuccess or trendListFailure.
        mViewModel.trendList(DataStoreBase.getInt(App.instance, "userId", -1), pageIndex)
    }

    /**
     * 刷新 资料
     */
    fun notifyInfo() {
        // Rebinds only the profile card, which rereads the profile bean and album from the hosting
        // activity.
        kotlinDataAdapterTrend?.notifyItemChanged(0)
    }

    /**
     * 拉取数据
     */
    fun loadedData() {
        // autoRefresh fires onRefresh, which resets pageIndex to 1 and calls getData.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun lazyLoadData() {
        // The first display triggers the same refresh path as a manual pull-down.
        mDatabind.smartLayout.autoRefresh()
    }

    override fun createObserver() {
        //动向动态 列表
        mViewModel.apply {
            // On page 1 the list is rebuilt as the placeholder card bean at index 0 followed by
            // the posts; later pages are appended at the end. An empty page 1 still leaves the
            // card, while an empty later page changes nothing.
            trendSuccess.observe(this@InfoContentNewSelfFragment) {
                trendReturnBeanTemp = it
                val list = it?.list
                if (list != null && list.size > 0) {
                    if (pageIndex == 1) {
                        if (dataListTrend.size > 0) {
                            dataListTrend.clear()
                        }
                        //首项：资料
                        dataListTrend.add(TrendReturnBean())
                        // The dataset is announced right after the card is added, so the following
                        // insert notifications line up with indices 1 onward.
                        kotlinDataAdapterTrend?.notifyDataSetChanged()
                        //添加 动向 动态 数据
                        dataListTrend.addAll(1, list)
                        //添加新数据，刷新 列表
                        kotlinDataAdapterTrend?.notifyItemRangeInserted(1, list.size)
                        kotlinDataAdapterTrend?.notifyItemRangeChanged(1, list.size)

                    } else {
                        // Appends after the current last row. Example: with the card plus 10
                        // posts, the new page goes in at index 11.
                        val index = dataListTrend.size
                        dataListTrend.addAll(index, list)
                        kotlinDataAdapterTrend?.notifyItemRangeInserted(index, list.size)
                        kotlinDataAdapterTrend?.notifyItemRangeChanged(index, list.size)
                    }
                } else {
                    if (pageIndex == 1) {
                        if (dataListTrend.size > 0) {
                            dataListTrend.clear()
                        }
                        //首项：资料
                        dataListTrend.add(TrendReturnBean())
                        kotlinDataAdapterTrend?.notifyDataSetChanged()
                    }
                }
                // pageIndex tells which animation is running, so exactly one of the refresh or
                // load-more spinners is closed.
                if (pageIndex == 1) {
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }

            trendListFailure.observe(this@InfoContentNewSelfFragment) {
                MyBirdUtils.showToast(it.errorMsg)
                if (pageIndex == 1) {
                    mDatabind.smartLayout.finishRefresh(true)
                } else {
                    // Undoes the increment made in onLoadMore, so the failed page is requested
                    // again next time.
                    --pageIndex
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }

            // Commits the dialog's selection only once the server accepts it, then rebinds the
            // card, which now reads dataListFavoriteSelected.
            interestProfileSuccess.observe(this@InfoContentNewSelfFragment) {
                LoadingDialog.instance.dismiss()
                dataListFavoriteSelected.clear()
                dataListFavoriteSelected.addAll(dataListFavoriteTemp)
                kotlinDataAdapterTrend?.notifyItemChanged(0)
            }

            interestProfileFailure.observe(this@InfoContentNewSelfFragment) {
                LoadingDialog.instance.dismiss()
                MyBirdUtils.showToast(it.errorMsg)
            }

            // Removes the row recorded when the delete was tapped, then clears the marker. A reply
            // that arrives with no pending index is ignored.
            trendDeleteSuccess.observe(this@InfoContentNewSelfFragment) {
                if (positionTrendDelete != -1) {
                    dataListTrend.removeAt(positionTrendDelete)
                    kotlinDataAdapterTrend?.notifyItemRangeRemoved(positionTrendDelete, 1)
                    kotlinDataAdapterTrend?.notifyItemRangeChanged(positionTrendDelete, 1)
                    positionTrendDelete = -1
                }
            }

            trendDeleteFailure.observe(this@InfoContentNewSelfFragment) {
                MyBirdUtils.showToast(it.errorMsg)
                // The marker is cleared even on failure, so a later success cannot remove a stale
                // row.
                positionTrendDelete = -1
            }
        }

    }

    /**
     * requestCode 请求码
     * resultCode 结果码
     * data 返回的数据
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK results are handled. Positions from the detail screen are indices into
        // dataListTrend, where index 0 is the profile card.
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_TREND_SEE) {
                if (data != null) {
                    val position = data.getIntExtra("position", -1)
                    val isDeleted = data.getBooleanExtra("isDeleted", false)
                    val isUpdated = data.getBooleanExtra("isUpdated", false)
                    if (position != -1) {
                        if (isDeleted) {
                            dataListTrend.removeAt(position)
                            kotlinDataAdapterTrend?.notifyItemRangeRemoved(position, 1)
                            kotlinDataAdapterTrend?.notifyItemRangeChanged(position, 1)
                        } else if (isUpdated) {
                            // -1 means the detail screen did not send that count, and the existing
                            // value is kept.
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


                }
            } else if (requestCode == REQUEST_CODE_ALBUM_MINE) {
                if (data != null) {
                    // The album screen returns the full edited album. It replaces this fragment's
                    // list and also the activity's list, so later rebinds of row 0 show the same
                    // photos.
                    val photoListTemp =
                        data.getParcelableArrayListExtra<PhotoUploadBean>("albumPhotoAll")
                    if (photoListTemp != null && photoListTemp.size > 0) {
                        photoListAll.clear()
                        photoListAll.addAll(photoListTemp)

                        (mActivity as InfoUpdateActivity).photoListAlbum.clear()
                        (mActivity as InfoUpdateActivity).photoListAlbum.addAll(photoListAll)

                        photoList.clear()
                        photoList.addAll(photoListTemp)
                        // When the album is at photoSizeMax, the last photo is dropped from the
                        // grid, leaving room for the add cell while keeping the grid size the
                        // same.
                        if (photoList.size >= photoSizeMax) {
                            photoList.removeAt(photoList.size - 1)
                        }
                    } else {
                        // An empty or missing list clears the album, but the add cell is still
                        // appended below.
                        photoListAll.clear()
                        photoList.clear()
                    }

                    photoList!!.add(videoAddAlbum)
                    kotlinDataAdapterPhoto?.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * 资料，兴趣爱好 Flow
     */
    fun addFlow(
        dataList: ArrayList<InfoItemBean>,
        flowLayout: FlowLayout,
        typeFlow: TypeFlow,
        isShowColor: Boolean
    ) {
        // Rebuilds the chips from scratch. Only the favourite type with isShowColor gets per-chip
        // colours; otherwise chips keep the layout's default style.
        flowLayout.removeAllViews()

        if (dataList.size > 0) {
            val len = dataList.size - 1
            for (i: Int in 0..len) {
                val viewFlow = layoutInflater.inflate(
                    R.layout.item_item_selected_flow_white_stroke_gray,
                    null
                )
                val tvItem = viewFlow.findViewById<TextView>(R.id.tv_item)
                var bg: Int
                var textColor: Int
                val titleStr = dataList[i].title

                if (typeFlow == TypeFlow.TypeFavorite && isShowColor) {
                    if (titleStr == infoContentAdd) {
                        //红色加入按钮
                        bg = R.drawable.item_bg_favorite_color_stoke_red
                        textColor = R.color.red_FF5D86
                    } else {
                        // Colours cycle in groups of five by index: 0–1 blue, 2–3 yellow, 4 green.
                        // Example: index 7 gives 7 % 5 = 2, which is yellow. The add chip is
                        // always red, whatever its index.
                        when (i % 5) {
                            0, 1 -> {
                                //蓝色
                                bg = R.drawable.item_bg_favorite_color_stoke_blue
                                textColor = R.color.blue_9E63FC
                            }

                            2, 3 -> {
                                //黄色
                                bg = R.drawable.item_bg_favorite_color_stoke_yellow
                                textColor = R.color.yellow_FD7F44
                            }

                            else -> {
                                //绿色
                                bg = R.drawable.item_bg_favorite_color_stoke_green
                                textColor = R.color.green_90BB36
                            }
                        }
                    }

                    tvItem.setBackgroundResource(bg)
                    tvItem.setTextColor(
                        ContextCompat.getColor(
                            App.instance,
                            textColor
                        )
                    )
                }
                tvItem.text = titleStr
                flowLayout.addView(viewFlow)

                //最后一个设置点击，添加兴趣，技能...
                if (i == dataList.size - 1 && (typeFlow == TypeFlow.TypeSkill || typeFlow == TypeFlow.TypeFavorite)) {
                    viewFlow.setOnClickListener {
                        when (typeFlow) {
                            TypeFlow.TypeFavorite -> {
                                setFavorite(dataList)
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 兴趣
     */
    fun setFavorite(dataList: ArrayList<InfoItemBean>) {
        // Removes the trailing add chip first, so it is not passed to the dialog as a selected
        // interest. This modifies the caller's list in place.
        if (dataList.size != 0 && dataList[dataList.size - 1].title == infoContentAdd) {
            dataList.removeAt(dataList.size - 1)
        }
        val dialog = ItemSelectedHorDialog.INSTANCE
            .setCountMinShow(countFavoriteMin)
            .setCountMaxShow(countFavoriteMax)
            .setDataList(if (gender == GenderType.Man.gender) dataListFavoriteMan else dataListFavoriteWoman)
            .setDataListSelected(dataList)
            .setOnItemSelectedListener(object : ItemSelectedHorDialog.OnItemSelectedListener {
                // The selection is parked in dataListFavoriteTemp, and the titles are joined with
                // commas for the server. Example: "reading", "music" becomes "reading,music". The
                // chips change only after interestProfileSuccess.
                override fun itemSelected(dataListSelected: ArrayList<InfoItemBean>) {
                    dataListFavoriteTemp.clear()
                    dataListFavoriteTemp.addAll(dataListSelected)

                    val stringBuffer = StringBuffer()
                    dataListSelected.forEachIndexed { index, item ->
                        stringBuffer.append(item.title)
                        if (index != dataListSelected.size - 1) {
                            stringBuffer.append(",")
                        }
                    }
                    //兴趣爱好
                    mViewModel.updateInterestProfile(stringBuffer.toString())

                }
            })
        dialog.show(this.childFragmentManager)
    }

}
