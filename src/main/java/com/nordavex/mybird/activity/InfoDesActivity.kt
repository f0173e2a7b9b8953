/*
 * Shows another user's profile page: a banner of their video and album photos, an optional voice
 * clip, charm and rich level badges, and two tabs of fragments. initView wires the views and, when
 * a user id was passed in, asks the view model for the user detail, album, follow status and block
 * status, and starts a ten-second timer that records one profile view. createObserver handles each
 * view model result; the detail and album results both write into the shared photoList, and
 * isLoadingFinish refreshes the banner only after both have answered. Follow, block and chat
 * actions go through the view model and change local state only in the success observers.
 */
package com.nordavex.mybird.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsets
import android.view.animation.AccelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easybanner.adapter.BannerImageAdapter
import com.nordavex.easybanner.config.IndicatorConfig
import com.nordavex.easybanner.holder.BannerImageHolder
import com.nordavex.easybanner.indicator.CircleIndicator
import com.nordavex.easybanner.listener.OnPageChangeListener
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivityInfoDesBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.CharmRichBean
import com.nordavex.mybird.dialog.CharmRichDialog
import com.nordavex.mybird.dialog.ItemSelectedCommonDialog
import com.nordavex.mybird.fragment.FansStatusByRefreshBean
import com.nordavex.mybird.fragment.FriendsStatusByRefreshBean
import com.nordavex.mybird.fragment.InfoContentNewOthersFragment
import com.nordavex.mybird.fragment.InfoContentNewSelfFragment
import com.nordavex.mybird.fragment.InfoDateFragment
import com.nordavex.mybird.im.utils.TUIUtils
import com.nordavex.mybird.utils.HonorAllBean
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.MyHonorUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.InfoDesViewModel
import com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout
import com.nordavex.tablayout.listener.OnTabSelectListener

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus

/**
 * The type arguments tie mViewModel to InfoDesViewModel and mDatabind to the generated
 * ActivityInfoDesBinding. Property initializers run at construction, before initView, so fields
 * declared further down are ready when initView uses them.
 */
class InfoDesActivity : BaseActivity<InfoDesViewModel, ActivityInfoDesBinding>() {
    val TAG: String = InfoDesActivity::class.java.simpleName


    /**
     * Pager adapter over titleList and fragmentList, so the two lists must stay the same length
     * and in the same order.
     */
    private var myViewPagerAdapter: MyViewPagerAdapter? = null

    /**
     * Built in initView over the photoList reference itself, so later changes to photoList show up
     * once notifyDataSetChanged is called in isLoadingFinish.
     */
    private var bannerImageAdapter: BannerImageAdapter<PhotoUploadBean>? = null

    /**
     * Index 0 holds the profile fragment and index 1 holds InfoDateFragment. The chat click casts
     * fragmentList[1], and titleList.size - 1 is used everywhere to mean this last tab, so the
     * order must not change.
     */
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    private val titleList: ArrayList<String> = ArrayList()
    /**
     * Banner data. Index 0 is the video entry when the user has a video, followed by album photos.
     * It holds only the placeholder photoUploadBean while nothing real has loaded.
     */
    val photoList: ArrayList<PhotoUploadBean> = ArrayList()

    /**
     * Set to true by either the success or the failure observer, so isLoadingFinish fires even
     * when a request fails. Neither flag is ever reset.
     */
    private var isLoadingInfo: Boolean = false
    private var isLoadingAlbum: Boolean = false

    //是否拉黑
    private var isBlack: Boolean = false

    //是否约单
    private var appointmentStatus: Int = Constant.Companion.APPOINTMENT_STATUS.StatusNot.status

    /**
     * Read from the intent. When true, the page opens on the last tab and showInfoDate keeps
     * tvInfoDate hidden.
     */
    private var isDate: Boolean = false

    /**
     * Becomes -1 when the intent carries no user id, and then none of the data requests at the end
     * of initView are made. Later uses unwrap it with !!.
     */
    var infoDesUserId: Int? = null

    /**
     * The signed-in user's own IM id from DataStoreBase, empty if not stored. The chat click
     * compares it with the target's IM id to refuse a chat with oneself.
     */
    var imUserId: String? = null

    /**
     * Two launch helpers. The overload without a user id leaves the extra absent, so initView
     * reads -1 and loads nothing.
     */
    companion object {
        fun start(context: Context, isDate: Boolean, infoDesUserId: Int) {
            val starter = Intent(context, InfoDesActivity::class.java)
            starter.putExtra("isDate", isDate)
            starter.putExtra("infoDesUserId", infoDesUserId)
            context.startActivity(starter)
        }

        fun start(context: Context, isDate: Boolean) {
            val starter = Intent(context, InfoDesActivity::class.java)
            starter.putExtra("isDate", isDate)
            context.startActivity(starter)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_info_des
    }

    /**
     * Runs once at creation. The order matters: photoList and bannerImageAdapter must exist before
     * startBanner, and the pager and tabs must be set up before showInfoDate and the requests
     * whose results update them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)


        // Replaces only the top system inset with 0 and keeps left, right and bottom, so the
        // header draws under the transparent status bar while the navigation bar area stays
        // padded.
        val decorView: View = window.decorView
        decorView.setOnApplyWindowInsetsListener { v, insets ->
            val defaultInsets: WindowInsets = v.onApplyWindowInsets(insets)
            defaultInsets.replaceSystemWindowInsets(
                defaultInsets.systemWindowInsetLeft,
                0,
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Forces a new inset dispatch so the listener takes effect on a window that is already
        // attached.
        ViewCompat.requestApplyInsets(decorView)


        window.statusBarColor = Color.TRANSPARENT
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .init()


        // An empty default means no IM id is stored, and then the self-chat check at the chat
        // click cannot match a real id.
        imUserId = DataStoreBase.getString(App.instance, "imUserId", "")

        isDate = intent.getBooleanExtra("isDate", false)
        infoDesUserId = intent.getIntExtra("infoDesUserId", -1)

        voiceManager = VoiceManager.getInstance(this)

        mDatabind.ivInfoBack.setOnClickListener {
            returnBack()
        }

        // The placeholder goes in before the adapter is built, so the banner shows one default
        // image until the detail and album results replace it.
        photoList.add(photoUploadBean)
        bannerImageAdapter =
            object : BannerImageAdapter<PhotoUploadBean>(photoList as List<PhotoUploadBean>?) {
                // Chooses the rendering from videoPath: an empty path means a photo (a local icon
                // if photo is also empty), otherwise a video frame with the play icon shown.
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: PhotoUploadBean?,
                    position: Int,
                    size: Int
                ) {
                    //图片加载自己实现
                    if (data!!.videoPath.isNullOrEmpty()) {
                        holder?.ivStart?.visibility = View.GONE
                        if (data.photo.isNullOrEmpty()) {
                            MyGlideUtils.loadRes(holder!!.imageView, R.mipmap.icon_info_des)
                        } else {
                            MyGlideUtils.loadPhotoService(
                                holder!!.imageView,
                                data.photo!!,
                                R.mipmap.icon_info_des_top_default,
                                R.mipmap.icon_info_des_top_default
                            )
                        }
                    } else {

                        holder?.ivStart?.visibility = View.VISIBLE

                        // The cover comes from the latest detail result rather than from the bound
                        // item. The only item with a videoPath is the one added from that result,
                        // so the cover is always available here.
                        MyGlideUtils.loadVideoService(
                            holder!!.imageView,
                            data.videoPath!!,
                            infoDesReturnBean?.videoCover!!,
                            R.mipmap.icon_info_des_top_default,
                            R.mipmap.icon_info_des_top_default
                        )
                    }

                    // Tapping a photo opens the zoom viewer on the photos only, and tapping a
                    // video opens the player.
                    holder?.imageView?.setOnClickListener {
                        if (data.videoPath.isNullOrEmpty()) {
                            if (photoList.size > 0) {

                                val photoListTemp: java.util.ArrayList<PhotoUploadBean> =
                                    java.util.ArrayList()

                                var positionTemp = position
                                // A leading video is dropped from the zoom list, so the index is
                                // shifted by one. Example: photoList [video, p1, p2] with p2
                                // tapped at position 2 gives the list [p1, p2] and positionTemp 1.
                                if (photoList[0].videoPath.isNullOrEmpty()) {
                                    photoListTemp.addAll(photoList)
                                } else {
                                    photoListTemp.addAll(photoList.subList(1, photoList.size))

                                    positionTemp -= 1
                                }

                                PhotoZoomActivity.start(
                                    this@InfoDesActivity,
                                    photoListTemp,
                                    positionTemp,
                                    Constant.Companion.PhotoZoom.ZoomInternet.fromType
                                )
                            }
                        } else {
                            VideoPlayActivity.start(this@InfoDesActivity, data)
                        }

                    }

                    holder?.ivStart?.setOnClickListener {
                        VideoPlayActivity.start(this@InfoDesActivity, data)
                    }
                }
            }
        // Attaches the adapter only after it has been assigned above. startBanner reads the field,
        // so it must not run earlier.
        startBanner()

        // Starts the voice control in its idle look, with the static icon and red text.
        MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, false)
        mDatabind.tvInfoVoice
            .setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))

        // The selected state tracks whether playback was requested. On select, any earlier
        // playback is stopped and its listener cleared before a new listener is registered and
        // playback starts. The clip path is built from the detail's voice key through
        // App.getPhotoVideoPath.
        mDatabind.constraintInfoVoice.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                //没有在播放
                stopVoice()
                initPlayListener()
                voiceManager?.startPlay(App.instance.getPhotoVideoPath(infoDesReturnBean?.voice!!, Constant.Companion.PhotoVideoType.TypeVoice))

                MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, true)

                mDatabind.tvInfoVoice
                    .setTextColor(ContextCompat.getColor(App.instance, R.color.white))
            } else {
                stopVoice()

                MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, false)
                mDatabind.tvInfoVoice
                    .setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
            }
        }


        // One animator is reused for every show event: llyTop slides from 120 px below its resting
        // place to 0 over 300 ms, speeding up as it goes.
        val objectAnimator: ObjectAnimator? =
            ObjectAnimator.ofFloat(mDatabind.llyTop, "translationY", 120f, 0f)
        objectAnimator?.interpolator = AccelerateInterpolator()
        objectAnimator?.duration = 300
        mDatabind.toolBarLayout.setOnShowListener(object :
            ScrollCollapsingToolbarLayout.OnShowListener {
            override fun onShowChange(
                scrollCollapsingToolbarLayout: ScrollCollapsingToolbarLayout,
                isShow: Boolean
            ) {
                // When shown: dark status-bar text, the dark more icon, a white header and the
                // title row animated in. Otherwise the light look returns, any running slide is
                // cancelled and the row is hidden.
                if (isShow) {

                    ImmersionBar.with(this@InfoDesActivity)
                        .statusBarDarkFont(true)
                        .init()

                    mDatabind.ivInfoMore.setImageResource(R.mipmap.icon_msg_more)
                    mDatabind.constraintTop.setBackgroundColor(
                        ContextCompat.getColor(App.instance, R.color.white)
                    )
                    mDatabind.llyTop.visibility = View.VISIBLE
                    objectAnimator?.start()
                } else {
                    ImmersionBar.with(this@InfoDesActivity)
                        .statusBarDarkFont(false)
                        .init()
                    mDatabind.ivInfoMore.setImageResource(R.mipmap.icon_info_more)
                    mDatabind.constraintTop.setBackgroundColor(Color.TRANSPARENT)
                    if (objectAnimator?.isRunning == true) {
                        objectAnimator.cancel()
                    }
                    mDatabind.llyTop.visibility = View.INVISIBLE
                }
            }
        })


        // Both fragments receive the TypeOthers content type, so each renders for the viewed user
        // rather than for the signed-in one.
        titleList.add("资料")
        titleList.add("约单")
        val infoContentNewOthersFragment = InfoContentNewOthersFragment.getInstance()
        val bundleContent = Bundle()
        bundleContent.putInt(
            "InfoContentType",
            InfoContentNewSelfFragment.InfoContentType.TypeOthers.type
        )
        infoContentNewOthersFragment.arguments = bundleContent
        fragmentList.add(infoContentNewOthersFragment)
        val infoDateFragment = InfoDateFragment.getInstance()
        val bundleContentDate = Bundle()
        bundleContentDate.putInt(
            "InfoContentType",
            InfoContentNewSelfFragment.InfoContentType.TypeOthers.type
        )
        infoDateFragment.arguments = bundleContentDate
        fragmentList.add(infoDateFragment)
        myViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager, titleList, fragmentList)
        mDatabind.viewPager.adapter = myViewPagerAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        // Tab and pager start on the same page: index 0 normally, or the last index when isDate is
        // true. With two titles that is index 1.
        mDatabind.tabLayout.currentTab = if (!isDate) 0 else titleList.size - 1
        mDatabind.viewPager.currentItem = if (isDate) titleList.size - 1 else 0
        // Equal to the page count, so every fragment stays alive while switching tabs.
        mDatabind.viewPager.offscreenPageLimit = titleList.size
        // The tab listener and the page listener below keep the tab strip and the pager in step in
        // both directions.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }
        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Runs on every scroll step. tvInfoDate is hidden on the last tab; on other tabs
                // it shows only when appointmentStatus equals StatusYes. Unlike showInfoDate, this
                // check ignores isDate.
                if (position == titleList.size - 1) {
                    mDatabind.tvInfoDate.visibility = View.GONE
                } else {
                    mDatabind.tvInfoDate.visibility =
                        if (appointmentStatus == Constant.Companion.APPOINTMENT_STATUS.StatusYes.status) View.VISIBLE else View.GONE
                }

            }

            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }
        })


        //图标点击回调
        mDatabind.tvInfoCharm.setOnClickListener {
            // honorAllBean is set only in the detail observer, so until the detail arrives the
            // badge click does nothing. The charm dialog uses the Woman gender type and the rich
            // dialog uses the Man gender type.
            if (honorAllBean != null)
                CharmRichDialog.instance
                    .setData(
                        CharmRichBean(
                            Constant.Companion.GenderType.Woman,
                            headPortrait.orEmpty(),
                            honorAllBean!!.honorIconBeanCharm.honorLarge,
                            honorAllBean!!.levelCharm,
                            honorAllBean!!.valueCharm,
                            honorAllBean!!.nicknameCharm
                        )
                    )
                    .show(supportFragmentManager)
        }
        mDatabind.tvInfoRich.setOnClickListener {
            if (honorAllBean != null)
                CharmRichDialog.instance
                    .setData(
                        CharmRichBean(
                            Constant.Companion.GenderType.Man,
                            headPortrait.orEmpty(),
                            honorAllBean!!.honorIconBeanRich.honorLarge,
                            honorAllBean!!.levelRich,
                            honorAllBean!!.valueRich,
                            honorAllBean!!.nicknameRich
                        )
                    )
                    .show(supportFragmentManager)
        }


        // appointmentStatus still holds its default StatusNot here, so tvInfoDate starts hidden
        // until the detail result calls showInfoDate again.
        showInfoDate()
        initMoreInfoDes()
        mDatabind.ivInfoMore.setOnClickListener {
            // The second menu entry's label is rewritten from isBlack before each show, so it
            // offers to block or to unblock as fits the current state.
            dataListMoreInfoDes[1] = if (isBlack) "取消拉黑" else "拉黑"
            ItemSelectedCommonDialog.INSTANCE
                .setDataList(dataListMoreInfoDes)
                .setShowTitle(false)
                .setOnItemSelectedListener(object : ItemSelectedCommonDialog.OnItemSelectedListener {
                    override fun itemSelected(position: Int) {
                        // Position 0 opens the report screen for infoDesUserId. Any other position
                        // toggles blocking, but only if the detail gave the target an IM id.
                        if (position == 0) {
                            //举报
                            ReportActivity.start(
                                this@InfoDesActivity,
                                ReportActivity.ReportType.TypeUser.type,
                                infoDesUserId!!
                            )
                        } else {
                            val imUserId = infoDesReturnBean?.imUserId
                            if (imUserId.isNullOrEmpty()) {
                                MyBirdUtils.showToast("此账号空号")
                            } else {
                                infoMoreBlack(imUserId)
                            }
                        }

                    }
                })
                .show(supportFragmentManager)
        }


        //关注
        mDatabind.tvInfoPraise.setOnClickListener {
            // The selected state mirrors the follow status and picks between cancel and add. It is
            // flipped only by the success observers, so a failed call leaves it unchanged.
            if (mDatabind.tvInfoPraise.isSelected) {
                mViewModel.fansOthersByCancel(infoDesUserId!!)
            } else {
                mViewModel.fansOthersByAdd(infoDesUserId!!)
            }
        }

        //点击跳转到约单
        mDatabind.tvInfoDate.setOnClickListener {
            // Jumps to the last tab. The onPageScrolled rule then hides this button.
            mDatabind.tabLayout.currentTab = titleList.size - 1
            mDatabind.viewPager.currentItem = titleList.size - 1
        }


        //对方聊天
        mDatabind.tvInfoChat.setOnClickListener {
            // The chat needs four checks in order: the detail loaded with an IM id, the target is
            // not the signed-in user, InfoDateFragment reports that it has a date entry, and the
            // server confirms it through dateStatusBySearch. The outcome is handled in
            // dateStatusBySearchSuccess.
            val infoDesBean = infoDesReturnBean
            if (infoDesBean != null && !infoDesBean.imUserId.isNullOrEmpty()) {
                if (infoDesBean.imUserId == imUserId) {
                    MyBirdUtils.showToast("该用户是你自己，不可以自己和自己私聊")
                } else {
                    val hasDate: Boolean = (fragmentList[1] as InfoDateFragment).dateByHas()
                    if (hasDate) {
                        // 通过用户ID查询有没有约单,有约单进入聊天界面
                        mViewModel.dateStatusBySearch(infoDesBean.id!!)
                    } else {
                        MyBirdUtils.showToast("对方没有约单，敬请期待~")
                    }
                }
            } else {
                MyBirdUtils.showToast("此账号空号")
            }
        }


        // All four requests and the view timer run only when a real user id arrived in the intent.
        if (infoDesUserId != -1) {
            //基本信息
            mViewModel.getUserDetailBySearch(infoDesUserId!!)
            //相册
            mViewModel.albumBySearch(infoDesUserId!!)
            //关注状态
            mViewModel.fansStatus(infoDesUserId!!)
            //拉黑状态
            mViewModel.blackByStatus(infoDesUserId!!)

            //更新浏览量的倒计时
            disposableCutDown = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(countCutDown)
                .map { countCutDown-- }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // map emits countCutDown before decrementing it, so the ticks carry 10, 9, …,
                    // 1 a second apart. The value 1 arrives on the tenth tick, about ten seconds
                    // in, where the view is recorded once and the timer disposed. Leaving earlier
                    // disposes it in onDestroy, and no view is recorded.
                    if (it.toInt() == 1) {
                        mViewModel.browserAdd(infoDesUserId!!)

                        closeCutDown()
                    }
                }
        }
    }

    /**
     * Null until the first detail result. It is computed by MyHonorUtils from the charm value,
     * rich value and gender.
     */
    private var honorAllBean: HonorAllBean? = null
    /**
     * Head image passed to the charm and rich dialogs; it stays empty when the detail has none.
     */
    private var headPortrait: String? = ""

    /**
     * The latest detail result. The banner, voice, chat and block actions read it, so each guards
     * against it still being null.
     */
    var infoDesReturnBean: InfoDesReturnBean? = null


    /**
     * Banner setup: lifecycle-aware, circle indicator placed dp_15 above the bottom, auto looping.
     * onPageSelected writes a 1-based counter; position 0 of 3 items shows "1/3".
     */
    private fun startBanner() {
        mDatabind.ivInfoBanner.setAdapter(bannerImageAdapter)
            .addBannerLifecycleObserver(this) //添加生命周期观察者
            .setIndicator(CircleIndicator(this))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, 0,
                    resources.getDimensionPixelSize(R.dimen.dp_15)
                )
            )
            .isAutoLoop(true)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    Log.e(TAG, "onPageScrolled: ")
                }

                override fun onPageSelected(position: Int) {
                    mDatabind.tvInfoAlbumNum.text = "${position + 1}/${photoList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                    Log.e(TAG, "onPageScrollStateChanged: ")
                }
            }).start()
    }

    /**
     * Placeholder banner item. Code finds it with contains and removes it once real media arrive,
     * and isLoadingFinish puts it back if the list ends up empty.
     */
    private var photoUploadBean: PhotoUploadBean =
        PhotoUploadBean("", "", R.mipmap.icon_info_des)

    /**
     * Builds the bottom line as spans: a grey clickable "ID:<id>" that passes that text to
     * copyContent, then the address if present, then a location icon and the distance only if a
     * distance is given. The transparent highlight color stops the tapped span from staying
     * tinted.
     */
    private fun setIdAddressDistance(id: Int, address: String?, distance: String?) {
        mDatabind.tvInfoBottom.text = "ID:$id $address "



        mDatabind.tvInfoBottom.highlightColor = Color.TRANSPARENT
        val spanUtils = SpanUtils.with(mDatabind.tvInfoBottom)
            .append("ID:$id")
            .setClickSpan(
                ContextCompat.getColor(App.instance, R.color.gray_999999),
                false
            ) {
                copyContent(this, "ID:$id")
            }
        if (!address.isNullOrEmpty()) {
            spanUtils.append("  $address")
        }
        if (!distance.isNullOrEmpty()) {
            spanUtils.setForegroundColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
                .appendImage(R.mipmap.icon_location_gray, SpanUtils.ALIGN_BASELINE)
                .append(" $distance")
                .setForegroundColor(
                    ContextCompat.getColor(App.instance, R.color.gray_999999)
                )
                .create()
        }
        spanUtils.create()
    }

    /**
     * To unblock, the IM block list is changed first and the server call follows only on IM
     * success. To block, a confirmation dialog runs and the right button does the same two steps.
     * isBlack changes only in the block success observers, and IM errors are only logged.
     */
    fun infoMoreBlack(imUserId: String) {
        if (isBlack) {
            // 取消拉黑
            val imUserIds: MutableList<String> = ArrayList()
            imUserIds.add(imUserId)
            TUIUtils.deleteFromBlackList(imUserIds, object : IUIKitCallback<Void> {
                override fun onSuccess(data: Void?) {
                    LogUtils.e(TAG, "xiaoXiao 取消拉黑 onSuccess: ")
                    mViewModel.blackByCancel(infoDesUserId!!)// id是数字
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    LogUtils.e(
                        TAG,
                        "xiaoXiao 取消拉黑 onError: errCode=${"$"}${errCode}, errMsg=${errMsg} "
                    )
                }
            })
        } else {
            // 拉黑
            BlackFriendDialog.instance
                .setCommonType(Constant.Companion.CommonType.Multiple)
                .setTextContentShowDelete(
                    getString(R.string.dialog_black_friend_title),
                    getString(R.string.dialog_black_friend_content), false
                )
                .setTextMultiple("取消", "确定")
                .setOnBlackFriendListener(object : BlackFriendDialog.OnBlackFriendListener {
                    override fun left() {
                        Log.e(TAG, "left: 取消 ")
                    }

                    override fun right() {
                        TUIUtils.addToBlackList(imUserId, object : IUIKitCallback<Void> {
                            override fun onSuccess(data: Void?) {
                                LogUtils.e(TAG, "xiaoXiao 拉黑 onSuccess: ")
                                mViewModel.blackByAdd(
                                    infoDesUserId!!,
                                    infoDesReturnBean?.nickName.orEmpty(),
                                    infoDesReturnBean?.headPortrait
                                )// id是数字
                            }

                            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                                LogUtils.e(
                                    TAG,
                                    "xiaoXiao 拉黑 onError: errCode=${"$"}${errCode}, errMsg=${errMsg} "
                                )
                            }
                        })
                    }

                    override fun cancel() {
                        Log.e(TAG, "cancel: 取消 ")
                    }
                })
                .show(supportFragmentManager)
        }
    }


    private fun setAttentionStatus() {
    }


    /**
     * tvInfoDate shows only when the page was not opened for the date tab and the user's
     * appointmentStatus is StatusYes.
     */
    private fun showInfoDate() {
        mDatabind.tvInfoDate.visibility =
            if (!isDate && appointmentStatus == Constant.Companion.APPOINTMENT_STATUS.StatusYes.status) View.VISIBLE else View.GONE
    }


    /**
     * The caller always receives RESULT_OK with an empty intent, whether the user left by the back
     * arrow or by the back key.
     */
    private fun returnBack() {
        val intent = Intent()
        //设置返回码和返回携带的数据
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The back key is consumed here so it goes through returnBack instead of the default finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * The observers are registered against this activity's lifecycle, so results arriving after
     * destruction are not delivered.
     */
    override fun createObserver() {


        //详情
        mViewModel.infoDesSuccess.observe(this, {
            // The flag is set before the null check, so even a null detail counts as answered for
            // isLoadingFinish.
            isLoadingInfo = true

            infoDesReturnBean = it
            if (infoDesReturnBean != null) {
                // An empty nickname falls back to a fixed default name, in both the body and the
                // collapsed header.
                if (infoDesReturnBean!!.nickName.isNullOrEmpty())
                    mDatabind.tvInfoNickname.text = "小鸟儿"
                else mDatabind.tvInfoNickname.text = infoDesReturnBean!!.nickName

                if (infoDesReturnBean!!.nickName.isNullOrEmpty())
                    mDatabind.tvInfoNicknameTop.text = "小鸟儿"
                else mDatabind.tvInfoNicknameTop.text = infoDesReturnBean!!.nickName

                // The selected state on both name views carries the VIP status.
                mDatabind.tvInfoNickname.isSelected = infoDesReturnBean!!.vipStatus == Constant.Companion.VIP_STATUS.StatusYes.status
                mDatabind.tvInfoNicknameTop.isSelected = infoDesReturnBean!!.vipStatus == Constant.Companion.VIP_STATUS.StatusYes.status

                // Gender drives the selected state of the age text, gender text and their
                // container, and the gender label is read back from that state. Man gives the
                // selected state and the first label, any other value gives the second.
                mDatabind.includeInfoAgeBanner
                    .tvInfoAge.isSelected = infoDesReturnBean!!.gender == Constant.Companion.GenderType.Man.gender
                mDatabind.includeInfoAgeBanner
                    .tvInfoGender.isSelected = mDatabind.includeInfoAgeBanner
                    .tvInfoAge.isSelected
                mDatabind.includeInfoAgeBanner
                    .constraintGenderAge.isSelected = mDatabind.includeInfoAgeBanner
                    .tvInfoAge.isSelected
                mDatabind.includeInfoAgeBanner
                    .tvInfoAge.text = "${infoDesReturnBean!!.age}岁"
                mDatabind.includeInfoAgeBanner
                    .tvInfoGender.text =
                    if (mDatabind.includeInfoAgeBanner.tvInfoAge.isSelected) "男" else "女"

                // The same gender and age styling as the banner copy above, applied to the header
                // copy.
                mDatabind.includeInfoAgeTop.tvInfoAge
                    .isSelected = infoDesReturnBean!!.gender == Constant.Companion.GenderType.Man.gender
                mDatabind.includeInfoAgeTop.tvInfoGender.isSelected = mDatabind.includeInfoAgeTop.tvInfoAge.isSelected
                mDatabind.includeInfoAgeTop.constraintGenderAge.isSelected = mDatabind.includeInfoAgeTop.tvInfoAge.isSelected
                mDatabind.includeInfoAgeTop.tvInfoAge.text = "${infoDesReturnBean!!.age}岁"
                mDatabind.includeInfoAgeTop.tvInfoGender.text = if (mDatabind.includeInfoAgeTop.tvInfoAge.isSelected) "男" else "女"

                // Level numbers and small badge backgrounds come from the honor bean, and the
                // large icons are kept for the badge dialogs.
                val charmValue = infoDesReturnBean!!.charmValue
                val richValue = infoDesReturnBean!!.richValue
                headPortrait =
                    if (infoDesReturnBean!!.headPortrait.isNullOrEmpty()) "" else infoDesReturnBean!!.headPortrait
                honorAllBean =
                    MyHonorUtils.getHonor(charmValue, richValue, infoDesReturnBean!!.gender)
                mDatabind.tvInfoCharm.text = honorAllBean!!.levelCharm.toString()
                mDatabind.tvInfoRich.text = honorAllBean!!.levelRich.toString()
                mDatabind.tvInfoCharm
                    .setBackgroundResource(honorAllBean!!.honorIconBeanCharm.honorSmall)
                mDatabind.tvInfoRich
                    .setBackgroundResource(honorAllBean!!.honorIconBeanRich.honorSmall)


                // An empty distance is passed, so only the ID and the city are shown.
                setIdAddressDistance(infoDesReturnBean!!.id!!, infoDesReturnBean!!.city, "")

                // The voice control appears only for a non-empty key starting with "oss", and its
                // text is the duration followed by a ″ mark.
                if (!infoDesReturnBean!!.voice.isNullOrEmpty() && infoDesReturnBean!!.voice.orEmpty().startsWith(
                        "oss"
                    )) {
                    mDatabind.constraintInfoVoice.visibility = View.VISIBLE
                    mDatabind.tvInfoVoice.text = "${infoDesReturnBean!!.voiceDuration}″"
                } else {
                    //没有语音
                    mDatabind.constraintInfoVoice.visibility = View.GONE
                }


                //动态显示视频
                if (infoDesReturnBean!!.video != null) {
                    // The placeholder leaves before the video goes in, so the two never sit side
                    // by side.
                    if (photoList.contains(photoUploadBean)) {
                        photoList.remove(photoUploadBean)
                    }
                    val photoUploadBean =
                        PhotoUploadBean(
                            infoDesReturnBean!!.video,
                        ""
                        )
                    // The video always ends up first. Example: if the album answered first with
                    // [a1, a2], the list becomes [video, a1, a2]. The banner's zoom index shift
                    // relies on this.
                    if (photoList.size == 0) {
                        photoList.add(photoUploadBean)
                    } else {
                        photoList.add(0, photoUploadBean)
                    }
                }


                // After the status is stored, showInfoDate recomputes tvInfoDate visibility.
                appointmentStatus = infoDesReturnBean!!.appointmentStatus
                showInfoDate()
            }
            isLoadingFinish()
        })
        // A failure still marks the detail as answered, so the banner can settle on whatever the
        // album returned.
        mViewModel.infoDesFailure.observe(this, {
            isLoadingInfo = true
            isLoadingFinish()

            MyBirdUtils.showToast(it.errorMsg)
        })

        //相册
        mViewModel.albumBySearchSuccess.observe(this, {
            // As with the detail, the album counts as answered even when its list is empty.
            isLoadingAlbum = true
            if (it?.list != null && it.list!!.isNotEmpty()) {
                // The album photos go after any video already present, so a video added by the
                // detail result stays at index 0.
                if (photoList.contains(photoUploadBean)) {
                    photoList.remove(photoUploadBean)
                }
                photoListAlbum.addAll(it.list!!)

                // Both branches append at the end; the second inserts at index size, which is the
                // same as appending.
                if (photoList.size == 0) {
                    photoList.addAll(photoListAlbum)
                } else {
                    photoList.addAll(photoList.size, photoListAlbum)
                }
            }
            isLoadingFinish()
        })
        mViewModel.albumBySearchFailure.observe(this, {
            isLoadingAlbum = true
            isLoadingFinish()

            MyBirdUtils.showToast(it.errorMsg)
        })

        //当前用户是否已经关注了你
        mViewModel.fansStatusSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansStatusSuccess createObserver: it=${it}")
            // Sets the follow button's starting state, which the click handler reads to choose add
            // or cancel.
            mDatabind.tvInfoPraise.isSelected = it
        })
        mViewModel.fansStatusFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansStatusFailure createObserver: errorMsg=${it.errorMsg}")
        })
        //关注
        mViewModel.fansOthersByAddSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddSuccess createObserver: ")
            // Posts refresh events to the fans and friends subscribers and then flips the button,
            // which the next click uses to choose cancel.
            EventBus.getDefault().post(FansStatusByRefreshBean(true))

            EventBus.getDefault().post(FriendsStatusByRefreshBean(true))

            mDatabind.tvInfoPraise.isSelected = !mDatabind.tvInfoPraise.isSelected
            MyBirdUtils.showToast("关注成功了")
        })
        mViewModel.fansOthersByAddFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansOthersByAddFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })
        //取消关注
        mViewModel.fansOthersByCancelSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelSuccess createObserver: ")
            // Mirrors the follow success: the same refresh events, then the button is flipped
            // back.
            EventBus.getDefault().post(FansStatusByRefreshBean(true))

            EventBus.getDefault().post(FriendsStatusByRefreshBean(true))

            mDatabind.tvInfoPraise.isSelected = !mDatabind.tvInfoPraise.isSelected
            MyBirdUtils.showToast("已经取消关注了")
        })
        mViewModel.fansOthersByCancelFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao fansOthersByCancelFailure createObserver: errorMsg=${it.errorMsg}")
           MyBirdUtils.showToast(it.errorMsg)
        })

        //当前用户是否已经拉黑这个用户
        mViewModel.blackByStatusSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByStatusSuccess createObserver: it=${it}")
            // Sets the block state from the server. It decides both the menu label and which
            // branch infoMoreBlack takes.
            isBlack = it
        })
        mViewModel.blackByStatusFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByStatusFailure createObserver: errorMsg=${it.errorMsg}")
        })
        //拉黑
        mViewModel.blackByAddSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByAddSuccess createObserver: ")
            // Set only after the IM step and the server call both succeed.
            isBlack = true
            MyBirdUtils.showToast("拉黑成功了")
        })
        mViewModel.blackByAddFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByAddFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })
        //取消拉黑
        mViewModel.blackByCancelSuccess.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByCancelSuccess createObserver: ")
            // Likewise cleared only after both unblock steps succeed.
            isBlack = false
            MyBirdUtils.showToast("已经取消黑名单了")
        })
        mViewModel.blackByCancelFailure.observe(this, {
            LogUtils.e(TAG, "xiaoXiao blackByCancelFailure createObserver: errorMsg=${it.errorMsg}")
            MyBirdUtils.showToast(it.errorMsg)
        })

        //通过对方是否存在一次约单,决定是否打开私聊聊天
        mViewModel.dateStatusBySearchSuccess.observe(this, {
            // A true result opens the IM chat with the target's IM id and type 1. Any other result
            // moves to the last tab so the user can make a booking first.
            if (it == true) {
                TUIUtils.startChat(infoDesReturnBean?.imUserId, 1)
            } else {
                mDatabind.tabLayout.currentTab = titleList.size - 1
                mDatabind.viewPager.currentItem = titleList.size - 1
                MyBirdUtils.showToast("请先约单,约单后可以聊天~")
            }
        })
        mViewModel.dateStatusBySearchFailure.observe(this, {
            MyBirdUtils.showToast(it.errorMsg)
        })

    }

    /**
     * Acts only once both requests have answered. With real items present, the banner is refreshed
     * and the counter set to "n/n", for example "3/3" for a video and two photos. An empty list
     * gets the placeholder back. A list holding only the untouched placeholder is left as first
     * shown.
     */
    private fun isLoadingFinish() {
        if (isLoadingInfo && isLoadingAlbum) {
            if (photoList.size > 0) {
                if (!photoList.contains(photoUploadBean)) {
                    bannerImageAdapter?.notifyDataSetChanged()
                    mDatabind.tvInfoAlbumNum.text = "${photoList.size}/${photoList.size}"
                }
            } else {
                photoList.add(photoUploadBean)
                bannerImageAdapter?.notifyDataSetChanged()
                mDatabind.tvInfoAlbumNum.text = "${photoList.size}/${photoList.size}"
            }
        }
    }


    // 定时器更新浏览量
    private var countCutDown: Long = 10L
    /**
     * Held so onDestroy and the final tick can stop the interval. Nulled after dispose.
     */
    private var disposableCutDown: Disposable? = null

    /**
     * Stops playback and the view timer, so neither fires callbacks into the destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        stopVoice()
        closeCutDown()
    }

    /**
     * Safe to call twice: the second call finds the field null and does nothing.
     */
    private fun closeCutDown() {
        disposableCutDown?.dispose()
        disposableCutDown = null
    }


    /**
     * Obtained through VoiceManager.getInstance in initView and used by every voice helper below.
     */
    private var voiceManager: VoiceManager? = null

    /**
     * Puts the voice control back to its idle look and clears its selected state, so the next tap
     * starts playback again.
     */
    private fun recoverInfoVoice() {
        mDatabind.constraintInfoVoice.isSelected = false
        MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, false)
        mDatabind.tvInfoVoice
            .setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
    }

    /**
     * Clearing the listener after stopping keeps an earlier clip's callbacks from resetting the
     * control during a new playback.
     */
    private fun stopVoice() {
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }

    /**
     * Only playFinish changes anything; the other callbacks just log.
     */
    private fun initPlayListener() {
        // 设置播放回调
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {

            override fun voiceTotalLength(time: Long, strTime: String?, strTimeMinuteSecond: String?) {
                // 音频总长度
                Log.e(TAG, "setVoicePlayListener voiceTotalLength: time=${time}, strTime=${strTime}, strTimeMinuteSecond=${strTimeMinuteSecond}")
            }

            override fun playDoing(time: Long, strTime: String?, strTimeMinuteSecond: String?) {
                // 播放进度回调
                Log.e(TAG, "setVoicePlayListener playDoing: time=${time}, strTime=${strTime}, strTimeMinuteSecond=${strTimeMinuteSecond}")
            }

            override fun playPause() {
                // 播放暂停回调
                Log.e(TAG, "setVoicePlayListener playPause: ")
            }

            override fun playStart() {
                // 播放开始回调
                Log.e(TAG, "setVoicePlayListener playStart: ")
            }

            override fun playFinish() {
                // 播放结束回调,恢复语音按钮状态
                Log.e(TAG, "setVoicePlayListener playFinish: ")
                // Resets the control once the clip ends, then drops this listener so the finished
                // clip cannot trigger a later reset.
                recoverInfoVoice()
                voiceManager?.setVoicePlayListener(null)
            }
        })
    }
    /**
     * Collects the album items received; the album observer appends all of them to photoList.
     */
    var photoListAlbum: ArrayList<PhotoUploadBean> = ArrayList()
}
