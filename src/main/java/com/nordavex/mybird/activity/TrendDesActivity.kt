/*
 * Shows one trend in detail with its paged comment list, and lets the viewer toggle approval on
 * it, comment, reply to a comment, delete their own trend, or follow, unfollow and report its
 * author. initView reads the trend from the launching intent and cached profile values from
 * DataStoreBase, builds the list, then starts a refresh; the ViewModel answers through the
 * LiveData observed in createObserver. A single adapter backs the list: position 0 holds a
 * placeholder item drawn as the trend header by loadTrend, and every later position is a comment
 * drawn by loadComment. Approval and comment counts are kept as original and current values, and
 * returnBack reports any difference to the caller as an activity result.
 */
package com.nordavex.mybird.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.BaseResponseInner
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.adapter.KotlinDataAdapter
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivityTrendDesBinding
import com.nordavex.mybird.dialog.CharmRichBean
import com.nordavex.mybird.dialog.CharmRichDialog
import com.nordavex.mybird.dialog.InputTextDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.fragment.FansStatusByRefreshBean
import com.nordavex.mybird.fragment.FriendsStatusByRefreshBean
import com.nordavex.mybird.fragment.InfoContentNewSelfFragment.InfoContentType
import com.nordavex.mybird.utils.GridSpacingItemDecoration
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.MyHonorUtils
import com.nordavex.mybird.utils.MyTimeUtils
import com.nordavex.mybird.viewmodel.TrendCommentReturnBean
import com.nordavex.mybird.viewmodel.TrendDesViewModel
import com.nordavex.mybird.viewmodel.TrendReturnBean
import com.nordavex.mybird.widget.CustomGridLayoutManager

import java.text.SimpleDateFormat
import java.util.Locale

import org.greenrobot.eventbus.EventBus

/**
 * Describe:动态详情
 */
class TrendDesActivity : BaseActivity<TrendDesViewModel, ActivityTrendDesBinding>() {

    private val TAG = TrendDesActivity::class.java.simpleName

    // 页面数据
    private var pageIndex = 1

    /**
     * Kept so the observers can notify the list after network results; it is only set once
     * setTrendComment has built the adapter, and the safe calls skip any notify made before that.
     */
    private var kotlinDataAdapterTrendComment: KotlinDataAdapter<TrendCommentReturnBean>? = null

    /**
     * 用户信息
     */
    private var getBirdAge: String? = null
    /**
     * These profile values, together with getBirdAge above, are read from DataStoreBase once in
     * initView; they draw the header when the trend is the viewer's own and sign new comments and
     * replies.
     */
    private var getBirdCharmValue: Int? = null
    private var getBirdGender: Int? = null
    private var getBirdHeadPortrait: String? = null
    private var getBirdNickname: String? = null
    private var getBirdRichValue: Int? = null
    private var getBirdVipStatus: Int? = null

    /**
     * 是否关注好友,默认未关注
     */
    private var isAttention = false


    /**
     * 动态赞数
     */
    private var trendZanNumOrigin = 0
    /**
     * Compared with trendZanNumOrigin in returnBack. It moves by one on each successful add or
     * cancel, so origin 5 followed by one add and one cancel ends at 5 and reports no change.
     */
    private var trendZanNumCurrent = 0

    /**
     * 动态赞状态 默认未赞
     */
    private var trendZanStatusCurrent = false

    /**
     * 动态评论数
     */
    private var trendCommentNumOrigin = 0
    /**
     * Compared with trendCommentNumOrigin in returnBack; each successful comment or reply adds
     * one.
     */
    private var trendCommentNumCurrent = 0

    /**
     * 上一页选择的动态
     */
    var trendReturnBean: TrendReturnBean? = null

    // 选择的动态 照片数据
    val dataListTrendPhoto by lazy { ArrayList<PhotoUploadBean>() }

    // 评论数据
    private val dataListTrendComment by lazy { ArrayList<TrendCommentReturnBean>() }

    // 动态入口标识
    var infoContentType: Int = InfoContentType.TypeSelf.type

    override fun layoutId(): Int = R.layout.activity_trend_des

    /**
     * Order matters here: the trend must be read from the intent before the header or list is
     * built, and the list adapter must exist before autoRefresh, whose refresh callback loads page
     * 1 and whose results notify kotlinDataAdapterTrendComment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 状态栏导航栏适配
        ImmersionBar.with(this).apply {
            transparentBar()
            navigationBarDarkIcon(true)
            statusBarDarkFont(true)
        }.init()

        // 用户信息
        getBirdAge = DataStoreBase.getString(App.instance, "age", "")
        getBirdCharmValue = DataStoreBase.getInt(App.instance, "charmValue", 0)
        // Gender falls back to the man value when nothing is stored; the other profile values fall
        // back to an empty string or zero.
        getBirdGender = DataStoreBase.getInt(App.instance, "gender", Constant.Companion.GenderType.Man.gender)
        getBirdHeadPortrait =
            DataStoreBase.getString(App.instance, "headPortrait", "")
        getBirdNickname = DataStoreBase.getString(App.instance, "nickName", "")
        getBirdRichValue = DataStoreBase.getInt(App.instance, "richValue", 0)
        getBirdVipStatus = DataStoreBase.getInt(App.instance, "vipStatus", 0)

        // The entry type decides whose profile the header shows and which operations the more menu
        // offers; a missing extra means the viewer's own trend.
        infoContentType =
            intent.getIntExtra("infoContentType", InfoContentType.TypeSelf.type)

        // 数据初始化
        trendReturnBean = intent.getSerializableExtra("trendReturnBean") as TrendReturnBean
        // Position of this trend in the previous screen's list, echoed back in every result so the
        // caller can find the row to update or remove; -1 when the extra is absent.
        positionTrend = intent.getIntExtra("position", -1)

        // The intent must carry a trend with approvalCount and commentsCount set. Origin and
        // current start equal, so returnBack sees no change until an action succeeds.
        trendZanNumOrigin = trendReturnBean?.approvalCount!!
        trendZanNumCurrent = trendZanNumOrigin

        trendCommentNumOrigin = trendReturnBean?.commentsCount!!
        trendCommentNumCurrent = trendCommentNumOrigin

        // Builds the media list for the header grid: a video trend becomes one entry built from
        // the whole urls string, a photo trend becomes one entry per comma-separated URL, and any
        // other type adds nothing, which hides the grid in loadTrend.
        dataListTrendPhoto.clear()
        if (trendReturnBean != null && trendReturnBean?.urls != null) {
            if (trendReturnBean?.type == Constant.Companion.TrendType.TrendVideo.type) {
                // 视频处理
                val bean = PhotoUploadBean(trendReturnBean?.urls, "")
                dataListTrendPhoto.add(bean)
            } else {
                // 照片处理
                if (trendReturnBean?.type == Constant.Companion.TrendType.TrendPhoto.type) {
                    // For example, urls "a.jpg,b.jpg,c.jpg" yields three entries, which
                    // setTrendPhoto lays out in a three-column grid.
                    val dataListUrls: List<String> =
                        trendReturnBean?.urls!!.split(",")
                    dataListUrls.forEach { s ->
                        dataListTrendPhoto.add(PhotoUploadBean("", s))
                    }
                }
            }
        }
        // 顶部导航视图布局
        mDatabind.includeNaviTop.tvCommonTitle.text = "动态详情"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        // The back arrow goes through returnBack so the result with updated counts is set before
        // finishing.
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener {
            returnBack()
        }

        // 更多
        mDatabind.includeNaviTop.ivCommonOperating.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonOperating.setImageResource(R.mipmap.icon_msg_more)
        // 设置数据集合
        if (infoContentType == InfoContentType.TypeSelf.type) {
            // Which operation list gets prepared depends on the entry type; the click handler
            // below reads dataListTrendOperating.
            initMoreTrendDesSelf()
        } else {
            initMoreTrendDesOthers()
        }
        // 顶部更多操作
        mDatabind.includeNaviTop.ivCommonOperating.setOnClickListener {
            // For others' trends the first entry is relabelled on every open from isAttention.
            // That flag is filled by the fansStatus query and flipped by the follow results, so
            // the label matches the current follow state.
            if (infoContentType == InfoContentType.TypeOthers.type) {
                dataListTrendOperating[0] = if (isAttention) "取消关注" else "关注"
            }
            // The shared dialog instance is reconfigured with the list and the listener on every
            // tap before it is shown.
            ItemSelectedCommonDialog
                .INSTANCE
                .setDataList(dataListTrendOperating)
                .setShowTitle(false)
                .setOnItemSelectedListener(object :
                    ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        // For the viewer's own trend any selected position leads to deletion. For
                        // others' trends, position 0 toggles follow and position 1 opens a report
                        // against the author and this trend id.
                        if (infoContentType == InfoContentType.TypeSelf.type) {
                            // 自己的动态 删除
                            mViewModel.trendByDelete(trendReturnBean?.id!!)
                        } else {
                            // 他人动态 批量处理
                            when (position) {
                                0 -> {
                                    // 关注或取消关注
                                    infoMoreFans()
                                }
                                1 -> {
                                    // 举报
                                    ReportActivity.start(
                                        this@TrendDesActivity,
                                        ReportActivity.ReportType.TypeTrend.type,
                                        trendReturnBean?.userId!!,
                                        trendReturnBean?.id.toString()
                                    )
                                }
                            }
                        }
                    }
                }).show(supportFragmentManager)
        }

        // 评论
        mDatabind.tvComment.setOnClickListener {
            addComment()
        }


        /**
         *  下拉刷新
         */
        mDatabind.materialHeader.setColorSchemeColors(
            ContextCompat.getColor(
                App.instance,
                R.color.red_FF5D86
            )
        )

        /**
         * 刷新
         */
        mDatabind.smartLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from page 1; the success observer then rebuilds the
                // list from scratch.
                pageIndex = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses the hasNextPage flag of the last page received. Before any page has arrived
                // the stored response is null, so load-more just finishes without a request.
                if (trendCommentReturnBeanTemp?.hasNextPage == true) {
                    pageIndex++
                    getData()
                } else {
                    // Ends the load-more animation at once, since there is nothing left to fetch.
                    mDatabind.smartLayout.finishLoadMore(true)
                }
            }
        })

        // 评论列表
        setTrendComment()

        // 初始化数据
        mDatabind.smartLayout.autoRefresh()

        // 查看是否关注
        mViewModel.fansStatus(trendReturnBean?.userId!!)

    }

    /**
     * 关注或取消关注
     */
    internal fun infoMoreFans() {
        // Chooses the request from the cached isAttention. The flag only changes when the matching
        // success observer runs, so a failed request leaves both the state and the menu label as
        // they were.
        if (isAttention) {
            // 取消好友
            mViewModel.fansOthersByCancel(trendReturnBean?.userId!!)
        } else {
            // 关注好友
            mViewModel.fansOthersByAdd(trendReturnBean?.userId!!)
        }
    }

    /**
     * 动态图片
     */
    private fun setTrendPhoto(rcvView: RecyclerView) {
        // A single item gets one wide cell; any other count uses three columns.
        val isOnlyOne = dataListTrendPhoto.size == 1
        val count = if (isOnlyOne) 1 else 3
        // 手动设置布局管理器
        val layoutManager = CustomGridLayoutManager(this, count)
        layoutManager.orientation = RecyclerView.VERTICAL
        layoutManager.setScrollEnabled(false)
        rcvView.layoutManager = layoutManager


        val spaceOuter = resources.getDimensionPixelSize(R.dimen.dp_60)
        val space = resources.getDimensionPixelSize(R.dimen.dp_2)
        val spaceLine = resources.getDimensionPixelSize(R.dimen.dp_0_9)
        // Width left for the cells is the screen width minus the outer margin, the gaps between
        // columns and the two thin lines. With a 1080 px screen, 180 px margin, 6 px gap and 3 px
        // line, three columns give 1080 - 180 - 12 - 6 = 882, so each cell is 294 px square.
        val widthTemp = ScreenUtils.getScreenWidth() - spaceOuter - (count - 1) * space - spaceLine * 2
        val width =
            if (count == 1) {
                widthTemp
            } else widthTemp / count

        // Adds the spacing decoration only when the RecyclerView has none yet, so repeated binds
        // of the same view do not stack extra spacing.
        if (rcvView.itemDecorationCount == 0) {
            // 添加分割线默认
            rcvView.addItemDecoration(GridSpacingItemDecoration(space, space))
        }
        // A new adapter is built on each call. setTrendPhoto runs on every bind of the header, so
        // the grid is rebuilt whenever item 0 is notified.
        KotlinDataAdapter.Builder<PhotoUploadBean>()
            .setLayoutId(R.layout.item_info_trend_item_photo_item)
            .setData(dataListTrendPhoto)
            .addBindView { itemView, itemData, position ->
                val ivPhoto = itemView.findViewById<ImageView>(R.id.iv_photo)
                val ivStart = itemView.findViewById<ImageView>(R.id.iv_start)


                // 设置宽高
                val lp = ivPhoto.layoutParams
                if (isOnlyOne) {
                    // A single item is drawn portrait-shaped at 60% by 80% of the full width. With
                    // the 1080 px example and one column, the width is 894, giving a 536 by 715 px
                    // image.
                    lp.width = (widthTemp * 0.6).toInt()
                    lp.height = (widthTemp * 0.8).toInt()
                } else {
                    lp.width = width
                    lp.height = width
                }
                ivPhoto.layoutParams = lp

                // 视频显示
                ivStart.visibility = if (itemData.videoPath.isNullOrEmpty()) View.GONE else View.VISIBLE

                // 加载图片
                if (itemData.videoPath.isNullOrEmpty()) {
                    // Items with an empty videoPath are photos loaded from their photo URL; the
                    // others load a frame of the video and show the play overlay.
                    MyGlideUtils.loadPhotoService(
                        ivPhoto,
                        itemData.photo!!,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                } else {
                    // 加载视频
                    MyGlideUtils.loadVideoService(
                        ivPhoto,
                        itemData.videoPath!!,
                        1,
                        R.mipmap.icon_others_default,
                        R.mipmap.icon_others_default
                    )
                }
                // 播放视频
                ivStart.setOnClickListener {
                    // 播放视频
                    VideoPlayActivity.start(this, itemData)
                }
                // 放大图片
                itemView.setOnClickListener {
                    // 预览图片或者视频
                    if (itemData.videoPath.isNullOrEmpty()) {
                        // The photo preview receives the whole media list and the tapped index, so
                        // it can page through all entries from the tapped one.
                        PhotoZoomActivity.start(
                            this,
                            dataListTrendPhoto,
                            position,
                            Constant.Companion.PhotoZoom.ZoomInternet.fromType
                        )
                    } else {
                        // 播放视频
                        VideoPlayActivity.start(this, itemData)
                    }
                }
            }
            .create()
            .also {
                rcvView.adapter = it
            }


    }

    /**
     * 设置评论列表
     */
    private fun setTrendComment() {
        /**
         * RecyclerView 设置
         */
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = RecyclerView.VERTICAL
        mDatabind.rcvViewComment.layoutManager = layoutManager

        // Every row uses the same container layout; the bind decides by position whether the row
        // holds the trend header or a comment.
        KotlinDataAdapter.Builder<TrendCommentReturnBean>()
            .setLayoutId(R.layout.item_item_fly_super)
            .setData(dataListTrendComment)
            .addBindView { itemView, itemData, position ->
                // 动态
                val llyTrend = layoutInflater.inflate(R.layout.item_item_des_trend, null)

                // 评论
                val constraintComment = layoutInflater.inflate(R.layout.item_item_des_comment, null)

                // The container is cleared before the freshly inflated child is added, so a
                // recycled row never shows both a header and a comment.
                val flyContent = itemView.findViewById<FrameLayout>(R.id.fly_content)
                // Position 0 is the placeholder that the list observer inserts on page 1. Its bean
                // carries no data, so loadTrend reads from trendReturnBean and the activity fields
                // instead.
                if (position == 0) {
                    // 动态
                    flyContent.removeAllViews()
                    flyContent.addView(llyTrend)
                    loadTrend(llyTrend, itemData, position)
                } else {
                    // 评论
                    flyContent.removeAllViews()
                    flyContent.addView(constraintComment)
                    loadComment(constraintComment, itemData, position)
                }
            }
            .create()
            .also {
                mDatabind.rcvViewComment.adapter = it
                // Stored for the observers, which insert comments and redraw position 0 when the
                // counts change.
                kotlinDataAdapterTrendComment = it
            }
    }

    /**
     * 动态视图
     */
    @SuppressLint("SetTextI18n")
    private fun loadTrend(
        itemView: View,
        trendCommentReturnBean: TrendCommentReturnBean,
        position: Int
    ) {
        // Fills the header from two sources: the profile of the trend author or of the viewer,
        // depending on infoContentType, and the trend content and counts from trendReturnBean and
        // the current-count fields.
        val ivHead = itemView.findViewById<ImageView>(R.id.iv_head)
        val tvNickname = itemView.findViewById<TextView>(R.id.tv_info_nickname)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        val tvTrendContent = itemView.findViewById<TextView>(R.id.tv_trend_content)
        val rcvViewTrend = itemView.findViewById<RecyclerView>(R.id.rcv_view_trend)
        val tvTrendCity = itemView.findViewById<TextView>(R.id.tv_trend_city)
        val tvTrendPraise = itemView.findViewById<TextView>(R.id.tv_trend_praise)
        val tvTrendChat = itemView.findViewById<TextView>(R.id.tv_trend_chat)

        // 用户性别-年龄-名字
        val includeInfoAge = itemView.findViewById<View>(R.id.include_info_age)
        val tvInfoGender: TextView =
            includeInfoAge.findViewById<TextView>(R.id.tv_info_gender)
        val tvInfoAge: TextView =
            includeInfoAge.findViewById<TextView>(R.id.tv_info_age)
        val constraintGenderAge: ConstraintLayout =
            includeInfoAge.findViewById<ConstraintLayout>(R.id.constraint_gender_age)
        val tvInfoCharm = itemView.findViewById<TextView>(R.id.tv_info_charm)
        val tvInfoRich = itemView.findViewById<TextView>(R.id.tv_info_rich)

        // 自己 操作
        val constraintItemSelf =
            itemView.findViewById<ConstraintLayout>(R.id.constraint_item_self)
        // 他人 操作
        val constraintItemOthers =
            itemView.findViewById<ConstraintLayout>(R.id.constraint_item_others)
        val ivBackOthers = itemView.findViewById<ImageView>(R.id.iv_back_others)

        // The header always uses the others-style layout with its back icon hidden, whichever side
        // the trend belongs to.
        constraintItemSelf.visibility = View.GONE
        constraintItemOthers.visibility = View.VISIBLE
        ivBackOthers.visibility = View.GONE
        tvInfoAge.visibility = View.VISIBLE
        tvInfoCharm.visibility = View.VISIBLE
        tvInfoRich.visibility = View.VISIBLE
        // 荣誉数据
        var levelCharm: Int? = null
        var levelRich: Int? = null
        // 用户性别
        var gender: Int = Constant.Companion.GenderType.Man.gender
        // 用户年龄
        val age: String?

        if (infoContentType == InfoContentType.TypeOthers.type) {
            // 我是动态的别人
            if (!trendReturnBean?.nickname.isNullOrEmpty()) {
                tvNickname.text = trendReturnBean?.nickname
            }
            tvNickname.isSelected =
                trendReturnBean?.vipStatus == Constant.Companion.VIP_STATUS.StatusYes.status
            if (!trendReturnBean?.headPortrait.isNullOrEmpty()) {
                MyGlideUtils.loadPhotoService(
                    ivHead,
                    trendReturnBean?.headPortrait!!,
                    R.mipmap.icon_head_default,
                    R.mipmap.icon_head_default,
                    isCircle = true
                )
            }
            // Others' trends take gender, age and the raw charm and rich values from the trend
            // itself; the viewer's own trend takes them from the cached profile fields.
            gender = trendReturnBean?.gender!!

            age = trendReturnBean?.age

            levelCharm = trendReturnBean?.charmValue

            levelRich = trendReturnBean?.richValue

        } else {
            // 我看我是自己

            if (!getBirdNickname.isNullOrEmpty()) {
                tvNickname.text = getBirdNickname
            }
            tvNickname.isSelected = getBirdVipStatus == Constant.Companion.VIP_STATUS.StatusYes.status
            if (!getBirdHeadPortrait.isNullOrEmpty()) {
                MyGlideUtils.loadPhotoService(
                    ivHead,
                    getBirdHeadPortrait!!,
                    R.mipmap.icon_head_default,
                    R.mipmap.icon_head_default,
                    isCircle = true
                )
            }

            gender = getBirdGender!!

            age = getBirdAge!!

            levelCharm = getBirdCharmValue

            levelRich = getBirdRichValue
        }

        // 年龄男女-颜色变化
        tvInfoAge.isSelected = gender == Constant.Companion.GenderType.Man.gender
        // isSelected drives the colour state: it is true for the man value and false for anything
        // else, and the gender text follows the same flag.
        tvInfoGender.isSelected = gender == Constant.Companion.GenderType.Man.gender
        constraintGenderAge.isSelected = tvInfoAge.isSelected
        tvInfoAge.text = "${age}岁"
        tvInfoGender.text = if (tvInfoAge.isSelected) "男" else "女"
        // These raw values are replaced further down by the levels that MyHonorUtils computes from
        // them.
        tvInfoCharm.text = "$levelCharm"
        tvInfoRich.text = "$levelRich"

        // 动态基本信息
        tvTime.text = getRecentlyDate(trendReturnBean?.createTime!!)
        if (trendReturnBean?.explain.isNullOrEmpty()) {
            tvTrendContent.visibility = View.GONE
        } else {
            tvTrendContent.visibility = View.VISIBLE
            tvTrendContent.text = trendReturnBean?.explain
        }


        tvTrendCity.text = trendReturnBean?.city
        // The header shows the current counts and writes them back into trendReturnBean, so after
        // each rebind the bean held here matches what is on screen.
        tvTrendPraise.text = "$trendZanNumCurrent"
        trendReturnBean?.approvalCount = trendZanNumCurrent

        // The highlight comes from trendZanStatusCurrent, which is only known after the
        // trendZanStatus query that page 1 triggers.
        tvTrendPraise.isSelected = trendZanStatusCurrent
        tvTrendChat.text = "$trendCommentNumCurrent"
        trendReturnBean?.commentsCount = trendCommentNumCurrent


        // 图片 视频 无
        if (dataListTrendPhoto.size == 0) {
            // An empty media list, such as a trend of another type or one without urls, hides the
            // grid.
            rcvViewTrend.visibility = View.GONE
        } else {
            rcvViewTrend.visibility = View.VISIBLE
            // 显示图片
            setTrendPhoto(rcvViewTrend)
        }

        /**
         *  点击头像返回
         */
        ivHead.setOnClickListener { returnBack() }


        // 荣誉计算
        val honorAllBean = MyHonorUtils.getHonor(levelCharm!!, levelRich!!, gender)
        // 灵值-魅力值-荣誉
        tvInfoCharm.text = "${honorAllBean.levelCharm}"
        // The honour bundle replaces the raw numbers with computed levels and sets the small badge
        // images as backgrounds.
        tvInfoRich.text = "${honorAllBean.levelRich}"
        tvInfoCharm.setBackgroundResource(honorAllBean.honorIconBeanCharm.honorSmall)
        tvInfoRich.setBackgroundResource(honorAllBean.honorIconBeanRich.honorSmall)

        // 设置荣誉等级
        tvInfoCharm.setOnClickListener {
            // The charm dialog is always built with the woman gender value and the rich dialog
            // with the man value. Each gets the trend's head portrait (or an empty string), plus
            // the large badge, level, value and nickname field from the honour bundle.
            CharmRichDialog.instance.setData(
                CharmRichBean(
                    Constant.Companion.GenderType.Woman,
                    if (trendReturnBean?.headPortrait.isNullOrEmpty()) "" else trendReturnBean?.headPortrait!!,
                    honorAllBean.honorIconBeanCharm.honorLarge,
                    honorAllBean.levelCharm,
                    honorAllBean.valueCharm,
                    honorAllBean.nicknameCharm
                )
            ).show(supportFragmentManager)
        }

        tvInfoRich.setOnClickListener {
            CharmRichDialog.instance.setData(
                CharmRichBean(
                    Constant.Companion.GenderType.Man,
                    if (trendReturnBean?.headPortrait.isNullOrEmpty()) "" else trendReturnBean?.headPortrait!!,
                    honorAllBean.honorIconBeanRich.honorLarge,
                    honorAllBean.levelRich,
                    honorAllBean.valueRich,
                    honorAllBean.nicknameRich
                )
            ).show(supportFragmentManager)
        }

        // Sends add or cancel depending on the cached state. The count and highlight change only
        // in the success observers, which then redraw position 0.
        tvTrendPraise.setOnClickListener {
            // 点赞或取消点赞
           if (trendZanStatusCurrent) {
               mViewModel.trendZanByCancel(trendReturnBean?.id!!)
           } else {
               mViewModel.trendZanByAdd(trendReturnBean?.id!!)
           }
        }

        tvTrendChat.setOnClickListener {
            addComment()
        }
    }

    /**
     * 加载评论数据
     */
    private fun loadComment(
        constraintComment: View,
        trendCommentReturnBean: TrendCommentReturnBean,
        position: Int
    ) {

        // Binds one comment row. The head image is only loaded when an icon URL is present;
        // otherwise the layout's default stays.
        val ivCommentHead = constraintComment.findViewById<ImageView>(R.id.iv_comment_head)
        val tvCommentNickname = constraintComment.findViewById<TextView>(R.id.tv_comment_nickname)
        val tvCommentContent = constraintComment.findViewById<TextView>(R.id.tv_comment_content)
        val tvCommentTime = constraintComment.findViewById<TextView>(R.id.tv_comment_time)

        if (!trendCommentReturnBean.fromUserIcon.isNullOrEmpty()) {
            MyGlideUtils.loadPhotoService(
                ivCommentHead,
                trendCommentReturnBean.fromUserIcon,
                R.mipmap.icon_head_default,
                R.mipmap.icon_head_default,
                isCircle = true
            )
        }
        // Type 0 rows show just the author name. Any other type is drawn as a reply line: sender,
        // separator, then target and a trailing colon. Missing names fall back to a fixed
        // placeholder nickname.
        if (trendCommentReturnBean.type == CommentReplyType.TypeComment.type) {
            // 评论
            if (!trendCommentReturnBean.fromUserName.isNullOrEmpty()) {
                tvCommentNickname.text = trendCommentReturnBean.fromUserName
            }
        } else {
            // 回复
            var userNameFrom = "小鸟儿"
            val userNameFromColor = App.instance.getBirdColor(R.color.blue_9E63FC)
            var userNameTo = "小鸟儿"
            val userNameToColor = App.instance.getBirdColor(R.color.yellow_ffb343)
            if (!trendCommentReturnBean.fromUserName.isNullOrEmpty()) {
                userNameFrom = trendCommentReturnBean.fromUserName!!
            }
            if (!trendCommentReturnBean.toUserName.isNullOrEmpty()) {
                userNameTo = trendCommentReturnBean.toUserName!!
            }
            // SpanUtils colours only the two names; the separator and the colon keep the default
            // text colour.
            SpanUtils.with(tvCommentNickname)
                .append(userNameFrom)
                .setForegroundColor(userNameFromColor)
                .append(" -回复- ")
                .append(userNameTo)
                .setForegroundColor(userNameToColor)
                .append(":")
                .create()
        }

        // 内容
        tvCommentContent.text = trendCommentReturnBean.content
        // 时间
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .parse(trendCommentReturnBean.createTime)
        // createTime must match the yyyy-MM-dd HH:mm:ss pattern. It is parsed with a fixed US
        // locale, and the resulting date is formatted for display by MyTimeUtils.
        val timeTemp = MyTimeUtils.getTimeFormatText(date)
        tvCommentTime.text = timeTemp

        // Tapping a row opens a reply to its author unless that author id equals the stored
        // userId. With no stored id, the default -1 is used in the comparison.
        constraintComment.setOnClickListener {
            // 不能给自己回复
            if (trendCommentReturnBean.fromUserId != DataStoreBase.getInt(App.instance, "userId", -1)) {
                addReply(trendCommentReturnBean, position)
            } else {
                MyBirdUtils.showToast("不允许自己回复自己哟~")
            }
        }
    }

    /**
     * 评论
     */
    private fun addComment() {
        // The dialog caps input at 100 characters. Blank or whitespace-only text is rejected with
        // a toast and nothing is sent; otherwise the trimmed text is posted for this trend id with
        // the viewer's cached nickname and head portrait (an empty string when missing).
        InputTextDialog(this, R.style.dialog)
            .setMaxNumber(100)
            .setOnTextSendListener(object : InputTextDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    //点击发送按钮后，msg为输入框值
                    if (msg.isEmpty() || msg.trim().isEmpty()) {
                        MyBirdUtils.showToast("请填写评论内容")
                        return
                    }
                    // 发布评论 创建
                    val content = msg.trim()
                    val fromUserIcon =
                        if (getBirdHeadPortrait.isNullOrEmpty()) "" else getBirdHeadPortrait!!
                    val fromUserName = getBirdNickname!!
                    val momentsId = trendReturnBean?.id!!
                    mViewModel.commentByComment(
                        fromUserName,
                        momentsId,
                        content,
                        fromUserIcon
                    )
                }

                override fun dismiss() {
                    Log.e(TAG, "dismiss: ")
                }
            }).show()
    }

    /**
     *  回复
     */
    private fun addReply(
        trendCommentReturnBeanInner: TrendCommentReturnBean,
        position: Int
    ) {
        // Same flow as addComment, but the reply targets the tapped comment's author: their id,
        // name and icon (empty when missing) go with the request.
        InputTextDialog(this, R.style.dialog)
            .setMaxNumber(100)
            .setOnTextSendListener(object : InputTextDialog.OnTextSendListener {
                override fun onTextSend(msg: String) {
                    //点击发送按钮后，msg为输入框值
                    if (msg.isEmpty() || msg.trim().isEmpty()) {
                        MyBirdUtils.showToast("请填写回复内容")
                        return
                    }
                    // 发布回复 创建

                    val content = msg.trim()
                    val fromUserIcon =
                        if (getBirdHeadPortrait.isNullOrEmpty()) "" else getBirdHeadPortrait!!
                    val fromUserName = getBirdNickname!!

                    val toUserIcon =
                        if (trendCommentReturnBeanInner.fromUserIcon.isNullOrEmpty()) "" else trendCommentReturnBeanInner.fromUserIcon
                    // The tapped comment must carry fromUserId and fromUserName; the id is sent as
                    // a string.
                    val toUserId = trendCommentReturnBeanInner.fromUserId!!
                    val toUserName = trendCommentReturnBeanInner.fromUserName!!

                    val momentsId = trendReturnBean?.id!!

                    mViewModel.commentByReply(
                        fromUserName,
                        toUserId.toString(),
                        toUserName,
                        momentsId,
                        content,
                        fromUserIcon,
                        toUserIcon
                    )
                }

                override fun dismiss() {
                    Log.e(TAG, "dismiss: ")
                }
            }).show()
    }

    /**
     * 选择的动态在上一页的位置
     */
    private var positionTrend: Int = -1

    // 评论类型
    enum class CommentReplyType(val type: Int) {
        // 评论
        TypeComment(0),

        // 回复
        TypeReply(1)
    }

    /**
     * 获取数据
     */
    fun getData() {
        // Requests the page given by pageIndex for this trend; the results arrive in
        // commentListBySearchSuccess or commentListBySearchFailure.
        mViewModel.commentListBySearch(trendReturnBean?.id!!, pageIndex)
    }

    // 评论数据
    private var trendCommentReturnBeanTemp: BaseResponseInner<TrendCommentReturnBean>? =
        null

    /**
     * 数据观察
     */
    override fun createObserver() {
        /**
         * 状态变化 可能赞赞成功 可能取消成功 刷新
         */
        mViewModel.trendZanStatusSuccess.observe(this) {
            // A null status leaves the current state unchanged; otherwise the header is redrawn
            // with the new highlight.
            if (it != null) {
                // 客户端赞状态变化
                trendZanStatusCurrent = it
                // Position 0 is the header, so notifying it redraws the counts and the highlight.
                kotlinDataAdapterTrendComment?.notifyItemChanged(0)
            }
        }
        mViewModel.trendZanStatusFailure.observe(this) {
          MyBirdUtils.showToast(it.errorMsg)
        }

        /**
         * 点赞success
         */
        mViewModel.trendZanByAddSuccess.observe(this) {
            // 更改状态
            trendZanStatusCurrent = true
            // The count moves only on server success, so the header never shows an approval that
            // failed.
            trendZanNumCurrent++
            kotlinDataAdapterTrendComment?.notifyItemChanged(0)
        }

        mViewModel.trendZanByAddFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }


        /**
         * 取消点赞success
         */
        mViewModel.trendZanByCancelSuccess.observe(this) {
            // 更改状态
            trendZanStatusCurrent = false
            trendZanNumCurrent--
            kotlinDataAdapterTrendComment?.notifyItemChanged(0)
        }

        mViewModel.trendZanByCancelFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }


        /**
         * 评论list
         */
        mViewModel.commentListBySearchSuccess.observe(this) {
            // The whole response is kept so that onLoadMore can check hasNextPage.
            trendCommentReturnBeanTemp = it
            if (it?.list != null && it.list!!.size > 0) {
                // Page 1 resets the list to the placeholder header plus the received comments, and
                // also asks whether the viewer has approved this trend, which sets the header
                // highlight; later pages append at the end.
                if (pageIndex == 1) {
                    if (dataListTrendComment.size > 0) {
                        dataListTrendComment.clear()
                    }
                    // 添加动态用作填充
                    dataListTrendComment.add(TrendCommentReturnBean())
                    // The placeholder must sit at index 0 before the comments are inserted at
                    // index 1, because position 0 is always drawn as the header.
                    kotlinDataAdapterTrendComment?.notifyDataSetChanged()
                    dataListTrendComment.addAll(1, it.list!!)
                    kotlinDataAdapterTrendComment?.notifyItemRangeInserted(1, it.list!!.size)
                    kotlinDataAdapterTrendComment?.notifyItemRangeChanged(1, it.list!!.size)
                    // 判断是否有赞
                    mViewModel.trendZanStatus(trendReturnBean?.id!!)
                } else {
                    // For example, with the header and 20 comments the size is 21, so the next
                    // page is inserted from index 21 onward.
                    val index = dataListTrendComment.size
                    dataListTrendComment.addAll(index, it.list!!)
                    kotlinDataAdapterTrendComment?.notifyItemRangeInserted(index, it.list!!.size)
                    kotlinDataAdapterTrendComment?.notifyItemRangeChanged(index, it.list!!.size)
                }
            } else {
                // An empty page 1 still installs the header, so the trend is shown with no
                // comments; an empty later page changes nothing.
                if (pageIndex == 1) {
                    // 添加动态
                    if (dataListTrendComment.size > 0) {
                        dataListTrendComment.clear()
                    }
                    // 添加动态用作填充
                    dataListTrendComment.add(TrendCommentReturnBean())
                    kotlinDataAdapterTrendComment?.notifyDataSetChanged()
                    // 判断是否有赞
                    mViewModel.trendZanStatus(trendReturnBean?.id!!)
                }
            }
            // 状态处理
            if (pageIndex == 1) {
                // Stops whichever animation the current request started, judged by the page
                // number.
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }
        mViewModel.commentListBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
            // 状态处理
            if (pageIndex == 1) {
                mDatabind.smartLayout.finishRefresh(true)
            } else {
                // A failed later page steps pageIndex back, so the next load-more asks for the
                // same page again.
                pageIndex--
                mDatabind.smartLayout.finishLoadMore(true)
            }
        }

        mViewModel.commentByCommentSuccess.observe(this) {
            MyBirdUtils.showToast("评论成功")
            if (it != null) {
                // New comments are appended after the loaded ones; then the count goes up and the
                // header is redrawn to show it.
                val index = dataListTrendComment.size
                dataListTrendComment.add(index, it)
                kotlinDataAdapterTrendComment?.notifyItemRangeInserted(index, 1)
                kotlinDataAdapterTrendComment?.notifyItemRangeChanged(index, dataListTrendComment.size)
                trendCommentNumCurrent++
                kotlinDataAdapterTrendComment?.notifyItemChanged(0)
            }
        }

        mViewModel.commentByCommentFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

        // Replies are handled like comments: appended at the end and counted in
        // trendCommentNumCurrent.
        mViewModel.commentByReplySuccess.observe(this) {
            MyBirdUtils.showToast("回复成功")
            if (it != null) {
                val index = dataListTrendComment.size
                dataListTrendComment.add(index, it)
                kotlinDataAdapterTrendComment?.notifyItemRangeInserted(index, 1)
                kotlinDataAdapterTrendComment?.notifyItemRangeChanged(index, dataListTrendComment.size)
                trendCommentNumCurrent++
                kotlinDataAdapterTrendComment?.notifyItemChanged(0)
            }
        }

        mViewModel.commentByReplyFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

        // Deletion sends back the position with isDeleted true and closes, without the count
        // extras that returnBack adds.
        mViewModel.trendDeleteSuccess.observe(this) {
            MyBirdUtils.showToast("该动态删除成功")
            val intent = Intent()
            intent.putExtra("position", positionTrend)
            intent.putExtra("isDeleted", true)
            setResult(RESULT_OK, intent)
            finish()
        }
        mViewModel.trendDeleteFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 查询这条动态-是否关注
        mViewModel.fansStatusSuccess.observe(this) {
            LogUtils.e(TAG, "xiaoXiao fansStatusSuccess createObserver: it=$it")
            // Only stores the flag; the more menu reads it the next time it opens.
            isAttention = it
        }

        mViewModel.fansStatusFailure.observe(this) {
            LogUtils.e(TAG, "xiaoXiao fansStatusFailure createObserver: errorMsg=${it.errorMsg}")
        }

        // 对这条动态-关注
        mViewModel.fansOthersByAddSuccess.observe(this) {
            // 可以刷新我的关注和好友界面
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddSuccess createObserver: ")
            // Posts refresh events for the fans and friends screens through EventBus before
            // updating the local flag.
            EventBus.getDefault().post(FansStatusByRefreshBean(true))
            EventBus.getDefault().post(FriendsStatusByRefreshBean(true))
            isAttention = true
            MyBirdUtils.showToast("关注成功了")
        }

        mViewModel.fansOthersByAddFailure.observe(this) {
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        }

        // 对这条动态-取消关注
        mViewModel.fansOthersByCancelSuccess.observe(this) {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelSuccess createObserver: ")
            EventBus.getDefault().post(FansStatusByRefreshBean(true))
            EventBus.getDefault().post(FriendsStatusByRefreshBean(true))
            isAttention = false
            MyBirdUtils.showToast("已经取消关注了")
        }

        mViewModel.fansOthersByCancelFailure.observe(this) {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        }

    }

    /**
     * Builds the result for the previous screen: the position, an isUpdated flag, and only the
     * counts that changed. For example, approvals going from 5 to 6 with comments unchanged gives
     * isUpdated true, trendZanNum 6 and no trendCommentNum extra.
     */
    private fun returnBack() {
        val intent = Intent()
        intent.putExtra("position", positionTrend)
        intent.putExtra(
            "isUpdated",
            trendZanNumOrigin != trendZanNumCurrent || trendCommentNumOrigin != trendCommentNumCurrent
        )
        if (trendZanNumOrigin != trendZanNumCurrent) {
            intent.putExtra("trendZanNum", trendZanNumCurrent)
        }
        if (trendCommentNumOrigin != trendCommentNumCurrent) {
            intent.putExtra("trendCommentNum", trendCommentNumCurrent)
        }
        // RESULT_OK is set even when nothing changed; isUpdated is false in that case.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Hardware back is consumed here and routed through returnBack, so the result is always
        // set; other keys keep the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
