/*
 * Sets up the home screen. It builds a two-page ViewPager whose tab strip is kept in step with it
 * both ways, adds a "+" popup that opens the publish screens, and fills a gift broadcast line.
 * lazyLoadData starts a version check, and the observer decides whether to show
 * VersionUpdateDialog. The dialog's downloading callback calls versionUpdate, which downloads the
 * APK and sends progress back to the dialog. On success the download id is kept so that the
 * installing callback can install it, and one failed download is retried automatically.
 */
package com.nordavex.mybird.ui

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.commonlibrary.utils.DrawableLeftRightCenterTextView
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.DatePublishActivity
import com.nordavex.mybird.activity.TrendPublishActivity
import com.nordavex.mybird.activity.VersionUpdateStatus
import com.nordavex.mybird.base.BaseFragment
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.FragmentHomeBinding
import com.nordavex.mybird.dialog.VersionUpdateDialog
import com.nordavex.mybird.fragment.HomeNearFragment
import com.nordavex.mybird.fragment.HomeRecommendFragment
import com.nordavex.mybird.utils.DownLoadUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.VersionReturnBean
import com.nordavex.tablayout.listener.OnTabSelectListener
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.activity.InfoDesActivity

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    private val REQEUST_CODE_HOME_SEARCH = 111

    private val TAG = HomeFragment::class.java.simpleName

    private val fragmentList = ArrayList<Fragment>()

    private var myViewPagerAdapter: MyViewPagerAdapter? = null

    private val titleList = ArrayList<String>()

    companion object {
        val INSTANCE = HomeFragment()
    }


    override fun layoutId(): Int = R.layout.fragment_home


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .init()

        // Fills the broadcast line with fixed names and a fixed gift.
        sendGift(mActivity, mDatabind.includeMsgScreen.tvMsgHorn, "流云小舟","晚风微凉","火箭炮")

        // Clearing first keeps each list at exactly two entries if initView runs again on a
        // fragment that kept its fields, as the shared INSTANCE does.
        fragmentList.clear()
        fragmentList.add(HomeRecommendFragment.INSTANCE)
        fragmentList.add(HomeNearFragment.INSTANCE)

        titleList.clear()
        titleList.add("推荐")
        titleList.add("附近")

        // childFragmentManager ties the page fragments to this fragment's lifecycle rather than
        // the activity's.
        myViewPagerAdapter = MyViewPagerAdapter(childFragmentManager, titleList, fragmentList)
        mDatabind.viewPager.adapter = myViewPagerAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        mDatabind.tabLayout.setCurrentTab(0)//默认的选中界面为第一个
        mDatabind.viewPager.currentItem = 0
        mDatabind.viewPager.offscreenPageLimit = titleList.size//这个设置为Fragment的界面数目

        // A tab tap moves the pager here, and onPageSelected below moves the tab on a swipe, so
        // the two stay in step whichever one the user touches.
        mDatabind.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mDatabind.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
                Log.e(TAG, "onTabReselect: ")
            }
        })
        mDatabind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                Log.e(TAG, "onPageScrolled: ")
            }

            override fun onPageSelected(position: Int) {
                mDatabind.tabLayout.setCurrentTab(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }

        })
        mDatabind.ivHomeAdd.setOnClickListener {
            // The popup and its listeners are built fresh on every click, with no parent view.
            val popview = layoutInflater.inflate(R.layout.item_home_add_more, null)
            val addVideo: DrawableLeftRightCenterTextView = popview.findViewById(R.id.tv_add_video)
            val addDate: DrawableLeftRightCenterTextView = popview.findViewById(R.id.tv_add_date)
            val addTrend: DrawableLeftRightCenterTextView = popview.findViewById(R.id.tv_add_trend)
            val popWin = PopupWindow(popview, App.instance.getBirdSize(R.dimen.dp_160), App.instance.getBirdSize(R.dimen.dp_120))
            popWin.isTouchable = true
            popWin.isFocusable = true
            // A background drawable is set so that outside touches can close the popup.
            popWin.setBackgroundDrawable(BitmapDrawable())
            popWin.setOutsideTouchable(true)
            // Places the popup 250 px from the top of the window that holds ivHomeAdd, not next to
            // the button itself.
            popWin.showAtLocation(mDatabind.ivHomeAdd, Gravity.TOP, 250, 250)
            popWin.update()
            // The video option only shows a toast and leaves the popup open; the other two options
            // close it after starting their screen.
            addVideo.setOnClickListener {
                MyBirdUtils.showToast("上传视频..")
            }
            addDate.setOnClickListener {
                val intent = Intent(mActivity, DatePublishActivity::class.java)
                startActivity(intent)
                popWin.dismiss()
            }
            addTrend.setOnClickListener {
                val intent = Intent(mActivity, TrendPublishActivity::class.java)
                startActivity(intent)
                popWin.dismiss()
            }
        }
        mDatabind.ivHomeAdd.visibility = View.VISIBLE
    }

    override fun lazyLoadData() {
        // Sends the installed version name so the server can compare it against the latest
        // version.
        mViewModel.versionByCheck(AppUtils.getAppVersionName())
    }

    override fun createObserver() {
        mViewModel.versionByCheckSuccess.observe(this, Observer {
            it?.let {
                // A forced update always shows the dialog; an optional one may be suppressed
                // below.
                val isForce = it.mode == VersionUpdateStatus.UpdateUnSelected.status
                if (!isForce) {
                    val downLoadUtils = DownLoadUtils(mActivity, false)
                    // -1 means no download id was stored, so the dialog is shown. Otherwise it is
                    // shown only when that stored download is no longer running, so an optional
                    // update that is already downloading does not prompt again.
                    val downloadId =
                        DataStoreBase.getLong(App.instance, "apkDownloadId", -1L)
                    if (downloadId == -1L) {
                        showDownloadDialog(isForce, it)
                    } else {
                        val isDownloading = downLoadUtils.isDownloading(downloadId)
                        if (!isDownloading) {
                            showDownloadDialog(isForce, it)
                        }
                    }
                } else {
                    showDownloadDialog(isForce, it)
                }

            }
        })

        mViewModel.versionByCheckFailure.observe(this, Observer {

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both lists are refilled by initView, so emptying them here loses nothing the next view
        // needs.
        titleList.clear()
        fragmentList.clear()
    }

    /**
     * Shared by the dialog and the download callbacks. downloadIdTemp holds the finished download
     * until the user taps install, and downloadRetried limits automatic retries to one per
     * download started from the dialog.
     */
    private var versionUpdateDialog: VersionUpdateDialog? = null
    private var downLoadUtils: DownLoadUtils? = null
    private var downloadIdTemp = -1L
    private var downloadRetried = false
    private fun showDownloadDialog(isForce: Boolean, it: VersionReturnBean) {
        // The dialog is a shared INSTANCE configured through chained setters; content!! throws if
        // the server sent no text.
        versionUpdateDialog =
            VersionUpdateDialog.INSTANCE.setUpdateMode(isForce).setTitleTipText(it.content!!)
                .setOnVersionListener(object : VersionUpdateDialog.OnVersionListener {
                    override fun downloading() {
                        // Resetting the flag gives each press of the download button its own
                        // single retry.
                        downloadRetried = false
                        versionUpdate(it.url!!.toString(), it.version!!, isForce)
                        // An optional update closes the dialog and downloads quietly. A forced one
                        // keeps it open so that setProgress and installStatus can update it.
                        if (!isForce) {
                            versionUpdateDialog?.dismiss()
                        }
                    }

                    override fun installing() {
                        // Does nothing until onSuccess has stored an id. Resetting the id to -1
                        // afterwards keeps a second tap from starting the install again.
                        if (downloadIdTemp != -1L) {
                            downLoadUtils?.installAPK(downloadIdTemp)
                            versionUpdateDialog?.dismiss()
                            downloadIdTemp = -1
                        }
                    }
                })
        versionUpdateDialog?.show(childFragmentManager, TAG)
    }

    private fun versionUpdate(url: String, version: String, isForce: Boolean) {
        // Each attempt, including the retry, makes a new DownLoadUtils and replaces the field, so
        // installing uses the most recent one.
        downLoadUtils = DownLoadUtils(mActivity, isForce)
            .showDownload(object : DownLoadUtils.OnDownloadListener {
                override fun onProgress(progress: Int) {
                    Log.e(TAG, "onProgress: progress:$progress")
                    // Every dialog change from these callbacks is posted to the UI thread through
                    // runOnUiThread.
                    mActivity.runOnUiThread {
                        versionUpdateDialog?.setProgress(progress)
                    }
                }

                override fun onSuccess(downloadId: Long) {
                    Log.e(TAG, "onSuccess: ")
                    mActivity.runOnUiThread {
                        // The id is written on the UI thread, the same thread on which
                        // installing() reads it.
                        downloadIdTemp = downloadId
                        versionUpdateDialog?.installStatus(true)
                    }
                }

                // Installs straight away with the id that DownLoadUtils passes in, without waiting
                // for the dialog's install button.
                override fun onInstallApk(downloadId: Long) {
                    mActivity.runOnUiThread {
                        downLoadUtils?.installAPK(downloadId)
                    }
                }

                override fun onFailure(error: String?) {
                    mActivity.runOnUiThread {
                        // error!! throws if a failure arrives with no message.
                        MyBirdUtils.showToast(error!!)
                        // The first failure sets the flag and calls versionUpdate again; a second
                        // failure only shows the toast.
                        if (!downloadRetried) {
                            downloadRetried = true
                            versionUpdate(url, version, isForce)
                        }
                    }
                }
            })
        // For example, version 1.2 at time 1234 gives "<app name>_1.2_1234.apk". The millisecond
        // time makes each attempt's file name distinct, so a retry does not reuse the failed
        // file's name.
        downLoadUtils?.downloadAPK(
            url,
            AppUtils.getAppName() + "_" + version + "_" + System.currentTimeMillis() + ".apk"
        )
    }
}

/**
 * Builds e.g. "Ann送给Bo一个[rose礼物]": the two names are red and clickable, the joining words gray and
 * the gift pink.
 */
fun sendGift(context: Context, tvMsgHorn: TextView, nameFrom: String, nameTo: String, giftName: String) {
    // Transparent highlight stops a tapped name from keeping a coloured background after the
    // click.
    tvMsgHorn.setHighlightColor(Color.TRANSPARENT)
    // Each append starts a new piece of text, and the setter after it styles only that piece. The
    // false passed to setClickSpan turns off the underline, and create() builds the text and puts
    // it on tvMsgHorn.
    SpanUtils.with(tvMsgHorn)
        .append(nameFrom)
        .setClickSpan(ContextCompat.getColor(App.getInstance(), R.color.red_FB1657), false
        ) {
            // Both names open the same screen with false; neither name is passed to it.
            InfoDesActivity.start(context, false)
        }
        .append("送给")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append(nameTo)
        .setClickSpan(ContextCompat.getColor(App.getInstance(), R.color.red_FB1657), false
        ) { InfoDesActivity.start(context, false) }
        .append("一个")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.gray_999999))
        .append("[${giftName}礼物]")
        .setForegroundColor(ContextCompat.getColor(App.getInstance(), R.color.red_FF5D86))
        .create()
}
