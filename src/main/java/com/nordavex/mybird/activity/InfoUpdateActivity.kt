/*
 * Shows the stored user's own profile page: a looping banner of the profile video and album
 * photos, name, age, gender, honour levels, a voice intro, and two tabs of fragments. Two requests
 * at the end of initView fill infoDesReturnBean and photoListAlbum through the observers in
 * createObserver. Each result rebuilds the banner and notifies the info fragment, which reads both
 * fields. EventBus events re-fetch the profile or replace the album, and publish results reload
 * the matching tab. The voice button drives the shared VoiceManager, and onDestroy stops it and
 * unregisters from EventBus.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.easybanner.adapter.BannerImageAdapter
import com.nordavex.easybanner.holder.BannerImageHolder
import com.nordavex.easybanner.indicator.CircleIndicator
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivityInfoUpdateBinding
import com.nordavex.mybird.databinding.ItemAgeGenderBinding
import com.nordavex.mybird.dialog.CharmRichBean
import com.nordavex.mybird.dialog.CharmRichDialog
import com.nordavex.mybird.fragment.InfoContentNewSelfFragment
import com.nordavex.mybird.fragment.InfoDateSelfFragment
import com.nordavex.mybird.utils.HonorAllBean
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.utils.MyHonorUtils
import com.nordavex.mybird.utils.voice.VoiceManager
import com.nordavex.mybird.viewmodel.InfoDesReturnBean
import com.nordavex.mybird.viewmodel.InfoUpdateViewModel
import com.nordavex.mybird.widget.ScrollCollapsingToolbarLayout
import com.nordavex.tablayout.listener.OnTabSelectListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的主页：资料、动态和约单，编辑入口
 */
class InfoUpdateActivity : BaseActivity<InfoUpdateViewModel, ActivityInfoUpdateBinding>() {

    /**
     * Request codes for the two publish screens; onActivityResult uses them to pick which tab's
     * fragment reloads.
     */
    private val REQUEST_CODE_TREND_PUBLISH = 111
    private val REQUEST_CODE_DATE_PUBLISH = 222

    /**
     * Parallel lists for the pager: index 0 pairs 资料 with the info fragment, and index 1 pairs 约单
     * with the date fragment.
     */
    private val titleList: ArrayList<String> = ArrayList()
    private val fragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Kept as fields rather than looked up from the pager, so observers and onActivityResult can
     * call notifyInfo and loadedData on them directly.
     */
    private val infoContentNewSelfFragment = InfoContentNewSelfFragment.getInstance()
    private val infoDateSelfFragment = InfoDateSelfFragment.getInstance()

    private var bannerImageAdapter: BannerImageAdapter<PhotoUploadBean>? = null

    // The banner shows the video first, then the album; the placeholder only when both are empty.
    private val photoList: ArrayList<PhotoUploadBean> = ArrayList()
    /**
     * Placeholder page with an empty video and an empty photo, which onBindView draws from the
     * icon_info_des resource.
     */
    private val photoUploadBean = PhotoUploadBean("", "", R.mipmap.icon_info_des)

    // Read by InfoContentNewSelfFragment for its info header and album grid.
    var photoListAlbum: ArrayList<PhotoUploadBean> = ArrayList()
    /**
     * Null until the first profile response arrives. The edit button and the voice path read it,
     * and the banner's video cover falls back to 0 while it is null.
     */
    var infoDesReturnBean: InfoDesReturnBean? = null

    /**
     * Computed from the profile in createObserver; the charm and rich taps do nothing while it is
     * null.
     */
    private var honorAllBean: HonorAllBean? = null
    private var voiceManager: VoiceManager? = null
    /**
     * Read from DataStore in initView, or -1 when nothing is stored; both the profile request and
     * the album request use it.
     */
    private var userId: Int = -1

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InfoUpdateActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_info_update
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registered here and unregistered in onDestroy, so updateInfo and updateAlbum receive
        // events only while the screen exists.
        EventBus.getDefault().register(this)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .init()

        userId = DataStoreBase.getInt(App.instance, "userId", -1)
        voiceManager = VoiceManager.getInstance(this)

        mDatabind.ivInfoBack.setOnClickListener { finish() }
        mDatabind.tvInfoEdit.setOnClickListener {
            // The tap is ignored until the profile has loaded, because the settings screen is
            // given the loaded bean.
            if (infoDesReturnBean != null) InfoSettingActivity.start(this, infoDesReturnBean!!)
        }
        mDatabind.tvInfoAlbumAdd.setOnClickListener {
            val intent = Intent(this, PhotoAlbumActivity::class.java)
            intent.putExtra("isSelf", true)
            intent.putParcelableArrayListExtra("albumPhotoAll", photoListAlbum)
            startActivity(intent)
        }
        // The first tab lists my trends, the second my dates, so the button publishes the kind shown.
        mDatabind.ivTrendDatePublish.setOnClickListener {
            if (mDatabind.viewPager.currentItem == 0) {
                startActivityForResult(Intent(this, TrendPublishActivity::class.java), REQUEST_CODE_TREND_PUBLISH)
            } else {
                startActivityForResult(Intent(this, DatePublishActivity::class.java), REQUEST_CODE_DATE_PUBLISH)
            }
        }

        // The placeholder goes in before the adapter is built, so the banner has one page while
        // both requests are pending.
        photoList.add(photoUploadBean)
        // refreshBanner later rewrites photoList in place and calls notifyDataSetChanged on this
        // adapter.
        bannerImageAdapter =
            object : BannerImageAdapter<PhotoUploadBean>(photoList as List<PhotoUploadBean>?) {
                override fun onBindView(holder: BannerImageHolder?, data: PhotoUploadBean?, position: Int, size: Int) {
                    // Three cases: a video shows the play icon over a thumbnail, a photo loads
                    // from the server, and an item with neither shows the placeholder resource.
                    if (data!!.videoPath.isNullOrEmpty()) {
                        holder?.ivStart?.visibility = View.GONE
                        if (data.photo.isNullOrEmpty()) {
                            MyGlideUtils.loadRes(holder!!.imageView, R.mipmap.icon_info_des)
                        } else {
                            MyGlideUtils.loadPhotoService(
                                holder!!.imageView, data.photo!!,
                                R.mipmap.icon_info_des_top_default, R.mipmap.icon_info_des_top_default
                            )
                        }
                    } else {
                        holder?.ivStart?.visibility = View.VISIBLE
                        // The cover comes from the profile bean, or 0 when the profile has not
                        // loaded yet.
                        MyGlideUtils.loadVideoService(
                            holder!!.imageView, data.videoPath!!, infoDesReturnBean?.videoCover ?: 0,
                            R.mipmap.icon_info_des_top_default, R.mipmap.icon_info_des_top_default
                        )
                    }
                    // Tapping a video plays it. Tapping a photo opens the zoom viewer at the
                    // photo's index in photoListAlbum, not its banner position: with banner
                    // [video, a, b], tapping b at position 2 opens index 1.
                    holder?.imageView?.setOnClickListener {
                        if (!data.videoPath.isNullOrEmpty()) {
                            VideoPlayActivity.start(this@InfoUpdateActivity, data)
                        } else if (!data.photo.isNullOrEmpty()) {
                            // The zoom viewer gets the album only, so the video is left out.
                            PhotoZoomActivity.start(
                                this@InfoUpdateActivity, photoListAlbum, photoListAlbum.indexOf(data),
                                Constant.Companion.PhotoZoom.ZoomInternet.fromType
                            )
                        }
                    }
                    // The play icon is visible only on video items, so this tap always opens the
                    // player.
                    holder?.ivStart?.setOnClickListener {
                        VideoPlayActivity.start(this@InfoUpdateActivity, data)
                    }
                }
            }
        mDatabind.ivInfoBanner.setAdapter(bannerImageAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
            .isAutoLoop(true)
            .start()

        MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, false)
        mDatabind.constraintInfoVoice.setOnClickListener {
            // Selected means playing; each tap flips it.
            it.isSelected = !it.isSelected
            // Any current playback and its listener are dropped first. A tap while playing
            // therefore just stops, and a tap while stopped starts cleanly with a new listener.
            stopVoice()
            if (it.isSelected) {
                initPlayListener()
                voiceManager?.startPlay(
                    App.instance.getPhotoVideoPath(infoDesReturnBean?.voice!!, Constant.Companion.PhotoVideoType.TypeVoice)
                )
            }
            setVoiceSelected(it.isSelected)
        }

        mDatabind.toolBarLayout.setOnShowListener(object : ScrollCollapsingToolbarLayout.OnShowListener {
            override fun onShowChange(scrollCollapsingToolbarLayout: ScrollCollapsingToolbarLayout, isShow: Boolean) {
                // A white top bar needs dark status bar text; over the banner it stays light.
                ImmersionBar.with(this@InfoUpdateActivity).statusBarDarkFont(isShow).init()
                mDatabind.constraintTop.setBackgroundColor(
                    if (isShow) ContextCompat.getColor(App.instance, R.color.white) else Color.TRANSPARENT
                )
            }
        })

        titleList.add("资料")
        titleList.add("约单")
        fragmentList.add(infoContentNewSelfFragment)
        fragmentList.add(infoDateSelfFragment)
        mDatabind.viewPager.adapter = MyViewPagerAdapter(supportFragmentManager, titleList, fragmentList)
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        // Both pages stay alive, so a refresh can reach either fragment.
        mDatabind.viewPager.offscreenPageLimit = titleList.size
        // Two listeners keep the tab strip and the pager in step: a tab tap moves the pager, and a
        // swipe moves the tab highlight.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {}
        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.currentTab = position
            }
        })

        // Taps are ignored until the profile has produced honorAllBean. The charm dialog is always
        // given GenderType.Woman and the rich dialog GenderType.Man, each with its own large
        // crown, level, value and name.
        mDatabind.tvInfoCharm.setOnClickListener {
            val honor = honorAllBean ?: return@setOnClickListener
            showCharmRich(
                Constant.Companion.GenderType.Woman, honor.honorIconBeanCharm.honorLarge,
                honor.levelCharm, honor.valueCharm, honor.nicknameCharm
            )
        }
        mDatabind.tvInfoRich.setOnClickListener {
            val honor = honorAllBean ?: return@setOnClickListener
            showCharmRich(
                Constant.Companion.GenderType.Man, honor.honorIconBeanRich.honorLarge,
                honor.levelRich, honor.valueRich, honor.nicknameRich
            )
        }

        mViewModel.getUserDetailBySearch(userId)
        mViewModel.albumBySearch(userId)
    }

    override fun createObserver() {
        mViewModel.infoDesSuccess.observe(this) {
            // A null result is skipped, which keeps the previous profile on screen.
            infoDesReturnBean = it ?: return@observe
            // An empty or missing nickname shows as 小鸟儿.
            val nickName = if (it.nickName.isNullOrEmpty()) "小鸟儿" else it.nickName
            // The selected state on both nickname views marks a VIP; only vipStatus 1 counts.
            val isVip = it.vipStatus == Constant.Companion.VIP_STATUS.StatusYes.status
            mDatabind.tvInfoNickname.text = nickName
            mDatabind.tvInfoNicknameTop.text = nickName
            mDatabind.tvInfoNickname.isSelected = isVip
            mDatabind.tvInfoNicknameTop.isSelected = isVip
            setAgeGender(mDatabind.includeInfoAgeBanner, it)
            setAgeGender(mDatabind.includeInfoAgeTop, it)
            MyGlideUtils.loadHead(mDatabind.ivInfoHeadTop, it.headPortrait)

            // The levels, the small badge backgrounds and later the dialogs all come from this one
            // computation over charm, rich and gender.
            honorAllBean = MyHonorUtils.getHonor(it.charmValue, it.richValue, it.gender)
            mDatabind.tvInfoCharm.text = honorAllBean!!.levelCharm.toString()
            mDatabind.tvInfoRich.text = honorAllBean!!.levelRich.toString()
            mDatabind.tvInfoCharm.setBackgroundResource(honorAllBean!!.honorIconBeanCharm.honorSmall)
            mDatabind.tvInfoRich.setBackgroundResource(honorAllBean!!.honorIconBeanRich.honorSmall)

            // For id 123 with no city, the text is "ID:123  " and a tap copies only "ID:123".
            mDatabind.tvInfoBottom.text = "ID:${it.id}  ${it.city.orEmpty()}"
            mDatabind.tvInfoBottom.setOnClickListener { _ -> copyContent(this, "ID:${it.id}") }

            // Only an uploaded voice ("oss..." path) is offered for playback, with its seconds.
            if (it.voice.orEmpty().startsWith("oss")) {
                mDatabind.constraintInfoVoice.visibility = View.VISIBLE
                mDatabind.tvInfoVoice.text = "${it.voiceDuration}″"
            } else {
                mDatabind.constraintInfoVoice.visibility = View.GONE
            }

            // The profile carries the video, so the banner is rebuilt along with the info
            // fragment.
            refreshBanner()
            infoContentNewSelfFragment.notifyInfo()
        }
        mViewModel.infoDesFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }

        mViewModel.albumBySearchSuccess.observe(this) {
            // The album is replaced, not merged; a null response or a null list leaves it empty.
            photoListAlbum.clear()
            it?.list?.let { list -> photoListAlbum.addAll(list) }
            refreshBanner()
            infoContentNewSelfFragment.notifyInfo()
        }
        mViewModel.albumBySearchFailure.observe(this) {
            MyBirdUtils.showToast(it.errorMsg)
        }
    }

    /**
     * Applied to both badge copies, the one under the banner and the one in the collapsed top bar.
     * For example, age 24 with gender 1 gives "24岁" and "男" in the selected style; any gender
     * other than 1 shows 女.
     */
    private fun setAgeGender(binding: ItemAgeGenderBinding, bean: InfoDesReturnBean) {
        // Selected means male; it styles the age, the gender and their container.
        val isMan = bean.gender == Constant.Companion.GenderType.Man.gender
        binding.tvInfoAge.isSelected = isMan
        binding.tvInfoGender.isSelected = isMan
        binding.constraintGenderAge.isSelected = isMan
        binding.tvInfoAge.text = "${bean.age}岁"
        binding.tvInfoGender.text = if (isMan) "男" else "女"
    }

    private fun showCharmRich(gender: Constant.Companion.GenderType, crownRes: Int, level: Int, score: Int, sign: String) {
        CharmRichDialog.instance
            .setData(CharmRichBean(gender, infoDesReturnBean?.headPortrait.orEmpty(), crownRes, level, score, sign))
            .show(supportFragmentManager)
    }

    /**
     * Called after either response and after album events. It reads infoDesReturnBean and
     * photoListAlbum afresh each time, so the order in which results arrive does not matter. No
     * video with 2 photos gives 2 pages, a video with 2 photos gives 3, and neither gives the
     * single placeholder.
     */
    private fun refreshBanner() {
        photoList.clear()
        val video = infoDesReturnBean?.video
        if (!video.isNullOrEmpty()) photoList.add(PhotoUploadBean(video, ""))
        photoList.addAll(photoListAlbum)
        if (photoList.isEmpty()) photoList.add(photoUploadBean)
        bannerImageAdapter?.notifyDataSetChanged()
    }

    // Posted by the settings screens after a profile change.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateInfo(updateInfoDesBean: UpdateInfoDesBean) {
        // Re-fetches the whole profile; the result goes through the infoDesSuccess observer like
        // the first load.
        mViewModel.getUserDetailBySearch(userId)
    }

    // Posted by PhotoAlbumActivity with the whole album after an upload, delete or sort.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateAlbum(photoListBean: PhotoListBean) {
        photoListAlbum.clear()
        // Null entries from the event are dropped before the banner and the info fragment are
        // refreshed.
        photoListAlbum.addAll(photoListBean.photoList.filterNotNull())
        refreshBanner()
        infoContentNewSelfFragment.notifyInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful publish reloads, and only the fragment that matches the screen that
        // returned.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_TREND_PUBLISH) infoContentNewSelfFragment.loadedData()
            else if (requestCode == REQUEST_CODE_DATE_PUBLISH) infoDateSelfFragment.loadedData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stopping here keeps the voice from playing after the page is gone and drops the listener
        // that touches its views.
        stopVoice()
    }

    /**
     * Shared by the button tap and playFinish: the text is white while playing and the pink-red
     * colour while stopped.
     */
    private fun setVoiceSelected(isPlaying: Boolean) {
        MyGlideUtils.loadVoice(mDatabind.ivInfoVoice, isPlaying)
        mDatabind.tvInfoVoice.setTextColor(
            ContextCompat.getColor(App.instance, if (isPlaying) R.color.white else R.color.red_FF5D86)
        )
    }

    /**
     * Every stop also clears the listener, so initPlayListener must run again before each new
     * start.
     */
    private fun stopVoice() {
        voiceManager?.stopPlay()
        voiceManager?.setVoicePlayListener(null)
    }

    /**
     * Only playFinish does anything; the other callbacks are empty.
     */
    private fun initPlayListener() {
        voiceManager?.setVoicePlayListener(object : VoiceManager.VoicePlayCallBack {
            override fun voiceTotalLength(time: Long, strTime: String?, strTimeMinuteSecond: String?) {}
            override fun playDoing(time: Long, strTime: String?, strTimeMinuteSecond: String?) {}
            override fun playPause() {}
            override fun playStart() {}
            // Playback ended by itself: the button goes back to its stopped look.
            override fun playFinish() {
                // Deselecting the container means the next tap flips it to selected and starts
                // playback again.
                mDatabind.constraintInfoVoice.isSelected = false
                setVoiceSelected(false)
                voiceManager?.setVoicePlayListener(null)
            }
        })
    }
}
