/*
 * Shows an invite-and-share screen: a spanned reward tip, a two-tab pager of friend lists, and
 * buttons that share an invite link or a QR image. initView builds the views and listeners and
 * then asks the view model for share data. createObserver stores the returned link and QR code, or
 * closes the screen on failure. The link button routes through ShareDialog to WeChat, QQ, QQ zone
 * or a plain link. The photo button goes through SettingShareDialog, which hands back a local
 * image path for WeChat or QQ, or loops back through shareAgain.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.base.MyViewPagerAdapter
import com.nordavex.mybird.databinding.ActivitySettingShareBinding
import com.nordavex.mybird.dialog.BlackFriendDialog
import com.nordavex.mybird.dialog.SettingShareContinuingDialog
import com.nordavex.mybird.dialog.SettingShareDialog
import com.nordavex.mybird.dialog.ShareDialog
import com.nordavex.mybird.dialog.shareLink
import com.nordavex.mybird.dialog.shareWechat
import com.nordavex.mybird.fragment.SettingShareInviteFragment
import com.nordavex.mybird.fragment.SettingShareRewardFragment
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingShareViewModel
import com.nordavex.mybird.widget.MyScrollView
import com.nordavex.tablayout.listener.OnTabSelectListener
import java.io.File

/**
 * 邀请好友
 */
class SettingShareActivity : BaseActivity<SettingShareViewModel, ActivitySettingShareBinding>() {
    private val TAG = SettingShareActivity::class.simpleName

    /**
     * The two lists are filled in parallel, so the same index pairs a page with its title. The
     * scroll-bottom listener casts by index (0 reward, 1 invite), so the order of adds must stay
     * matched.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val titleList = ArrayList<String>()

    private var myViewPagerAdapter: MyViewPagerAdapter? = null
    /**
     * Both values stay null until the shareByQrCodeSuccess observer fills them. qrCode feeds the
     * image-download dialog, while qrCodeContent is the link that gets shared.
     */
    private var qrCode: String? = null
    /**
     * Never empty once set, because the observer swaps an empty or null link for
     * Constant.shareUrl.
     */
    var qrCodeContent: String? = null

    override fun layoutId() = R.layout.activity_setting_share
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
                .transparentBar()
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(true)
                .init()

        mDatabind.includeTop.tvCommonTitle.text = "分享好礼"
        mDatabind.includeTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeTop.ivCommonBack.setOnClickListener { finish() }
        setShareTip()

        // Reordering these adds would break the casts in onScrollBottom, which assume index 0 is
        // the reward fragment and index 1 is the invite fragment.
        fragmentList.add(SettingShareRewardFragment.getInstance())
        fragmentList.add(SettingShareInviteFragment.getInstance())
        titleList.add("我的好友")
        titleList.add("可能认识的人")
        myViewPagerAdapter = MyViewPagerAdapter(supportFragmentManager, titleList, fragmentList)

        mDatabind.viewPager.adapter = myViewPagerAdapter
        mDatabind.tabLayout.setViewPager(mDatabind.viewPager)
        mDatabind.tabLayout.currentTab = 0
        mDatabind.viewPager.currentItem = 0
        // The limit equals the page count (2 here), so ViewPager keeps both pages alive when the
        // user switches tabs.
        mDatabind.viewPager.offscreenPageLimit = titleList!!.size

        // A tab tap moves the pager to the matching page. Reselecting the current tab only logs.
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

            // Passes the newly selected page index to resetHeight. Positions other than 0 and 1
            // leave the height as it is.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> mDatabind.viewPager.resetHeight(0)
                    1 -> mDatabind.viewPager.resetHeight(1)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                Log.e(TAG, "onPageScrollStateChanged: ")
            }
        })

        // Paging is driven by the outer scroll view. Reaching its bottom asks only the fragment of
        // the current tab to load more.
        mDatabind.scrollView.setOnScrollBottomListener(object : MyScrollView.OnScrollBottomListener {
            override fun onScrollBottom() {
                if (mDatabind.tabLayout.currentTab == 0)
                    (fragmentList[0] as SettingShareRewardFragment).loadData()
                else if (mDatabind.tabLayout.currentTab == 1)
                    (fragmentList[1] as SettingShareInviteFragment).loadData()
            }
        })

        mDatabind.tvShareCopy.setOnClickListener {
            copyContent(this, "DFSDFSF")
        }

        mDatabind.tvShareLink.setOnClickListener {
            val content = qrCodeContent ?: return@setOnClickListener
            ShareDialog.INSTANCE
                .setOnShareListener(object : ShareDialog.OnShareListener {
                    override fun share(shareType: ShareDialog.ShareType) {
                        when (shareType) {
                            // Every branch uses the link set by the shareByQrCodeSuccess observer;
                            // a tap before that does nothing.
                            ShareDialog.ShareType.ShareWechat -> shareWechat(0, content)
                            ShareDialog.ShareType.ShareCircle -> shareWechat(1, content)
                            // Both QQ targets share one helper. The share type passed along
                            // chooses between a QQ chat share and a QQ zone share.
                            ShareDialog.ShareType.ShareQQ -> shareQQLink(shareType, content)
                            ShareDialog.ShareType.ShareQQCircle -> shareQQLink(shareType, content)
                            else -> shareLink(content)
                        }
                    }
                }).show(supportFragmentManager)
        }
        // qrCode is only assigned in createObserver, so a tap before the QR result arrives does
        // nothing.
        mDatabind.tvSharePhoto.setOnClickListener { qrCode?.let { shareLinkDownload(SettingShareDialog.ShareType.ShareDownload, it) } }
        mDatabind.tvRightTip.setOnClickListener { showRightTip() }

        // Starts the request whose result arrives in createObserver. Until then both share buttons
        // stay inert.
        mViewModel.shareByQrCode()
    }

    /**
     *右上角弹框
     */
    private fun showRightTip() {
        // A single-button info dialog. Its confirm callback only logs and does nothing else.
        BlackFriendDialog.instance.setCommonType(Constant.Companion.CommonType.Single)
                .setTextContentShowDelete("VIP推广员收益说明", getString(R.string.setting_share_tip), false)
                .setTextSingle("我知道了")
                .setOnSingleListener(object : BlackFriendDialog.OnSingleListener {
                    override fun okay() {
                        Log.e(TAG, "okay: 常用语说明 ")
                    }
                }).show(supportFragmentManager)
    }

    /**
     *分享QQ图片
     */
    fun shareQQImg(shareType: ShareDialog.ShareType, sharePath: String) {
        // Exits with a toast before building any params if the QQ package is missing.
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            MyBirdUtils.showToast("请先安装QQ")
            return
        }

        val shareParams = Bundle()
        shareParams.putInt("req_type", 5)
        shareParams.putString("appName", AppUtils.getAppName())
        shareParams.putString("imageLocalUrl", sharePath) // 确保是本地路径
        // cflag is the only parameter that depends on the share type: ShareQQ gets one value and
        // every other type gets the other.
        shareParams.putInt("cflag", if (shareType == ShareDialog.ShareType.ShareQQ) 2 else 1)

        // The path is read back from the bundle and checked by size. At or above 5 MB (5 * 1024 *
        // 1024 = 5,242,880 bytes), sharing stops with only a log line and no toast. A missing file
        // has length 0 and so passes this check.
        val localPath = shareParams.getString("imageLocalUrl")
        val file = File(localPath)
        if (file.length() >= 5 * 1024 * 1024) {
            LogUtils.e(TAG, "xiaoXiao doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!")
            return
        }
        App.instance.apiQQ.shareToQQ(this, shareParams, mIUiListener)
    }

    //QQ分享回调
    private val mIUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            MyBirdUtils.showToast("分享成功")
        }

        override fun onCancel() {
            MyBirdUtils.showToast("取消分享")
        }

        override fun onError(error: UiError?) {
            MyBirdUtils.showToast("分享失败")
        }

        override fun onWarning(warningCode: Int) {
        }
    }


    /**
     * QQ分享
     */
    fun shareQQLink(shareType: ShareDialog.ShareType, qrCodeContent: String) {
        if (!AppUtils.isAppInstalled("com.tencent.mobileqq")) {
            MyBirdUtils.showToast("请先安装QQ")
            return
        }

        val params = Bundle()
        // Both branches build the same bundle and differ only in the call: shareToQQ for ShareQQ,
        // shareToQzone for ShareQQCircle. Any other type returns without sharing.
        when (shareType) {
            ShareDialog.ShareType.ShareQQ -> {
                params.putInt("req_type", 1)
                params.putString("title", Constant.shareTitle)//分享的标题
                params.putString("summary", Constant.shareDes)//分享的摘要
                params.putString("targetUrl", qrCodeContent)//分享的链接
                params.putString("imageUrl", "")//图片地址
                App.instance.apiQQ.shareToQQ(this, params, mIUiListener)
            }
            ShareDialog.ShareType.ShareQQCircle -> {
                params.putInt("req_type", 1)
                params.putString("title", Constant.shareTitle)//分享的标题
                params.putString("summary", Constant.shareDes)//分享的摘要
                params.putString("targetUrl", qrCodeContent)//分享的链接
                params.putString("imageUrl", "")//图片地址
                App.instance.apiQQ.shareToQzone(this, params, mIUiListener)
            }
            else -> {}
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ分享的请求码
        if (requestCode == 10103) {
            // Hands the QQ result back to the SDK with the same listener, so the success, cancel
            // or error toast appears after QQ returns.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener)
        }
    }

    /**
     * 设置提示语
     */
    private fun setShareTip() {
        // Builds one spanned text in three lines. Each line is a bold red header followed by black
        // body text, and the "\n" in the first two bodies starts the next line. create() applies
        // the result to tvShareTip.
        SpanUtils.with(mDatabind.tvShareTip).append("【惊爆惊喜】").setBold().setForegroundColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
                .append("邀请新人约单完成即得100元!\n").setForegroundColor(ContextCompat.getColor(App.instance, R.color.black_333333))
                .append("【一重奖】").setBold().setForegroundColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
                .append("邀请好友消费即得充值的5%\n").setForegroundColor(ContextCompat.getColor(App.instance, R.color.black_333333))
                .append("【二重奖】").setBold().setForegroundColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
                .append("邀请好友送礼即得收益的5%").setForegroundColor(ContextCompat.getColor(App.instance, R.color.black_333333))
                .create()
    }

    /**
     *保存到本地之后 分享本地图片
     */
    fun shareLinkDownload(shareType: SettingShareDialog.ShareType, qrCode: String) {
        // Configures the singleton dialog with the download type and the QR code. The dialog
        // reports back a chosen target plus a local image path, which is routed below.
        SettingShareDialog.INSTANCE.setShareLinkDownload(shareType).setQrCodeContent(qrCode)
                .setOnShareListener(object : SettingShareDialog.OnShareListener {
                    override fun share(shareType: SettingShareDialog.ShareType, sharePath: String) {
                        when (shareType) {
                            SettingShareDialog.ShareType.ShareWechat -> SettingShareDialog.INSTANCE.shareWechatImg(0, sharePath)
                            SettingShareDialog.ShareType.ShareCircle -> SettingShareDialog.INSTANCE.shareWechatImg(1, sharePath)
                            SettingShareDialog.ShareType.ShareQQ -> shareQQImg(ShareDialog.ShareType.ShareQQ, sharePath)
                            SettingShareDialog.ShareType.ShareQQCircle -> shareQQImg(ShareDialog.ShareType.ShareQQCircle, sharePath)
                            // Choosing download again opens the continue dialog. Confirming it
                            // calls shareLinkDownload once more, so the download flow can repeat
                            // any number of times.
                            SettingShareDialog.ShareType.ShareDownload -> shareAgain()
                            else -> shareLink(qrCodeContent!!)
                        }
                    }
                }).show(supportFragmentManager)
    }

    /**
     * 再分享一遍
     */
    fun shareAgain() {
        // Reuses the singleton continue dialog. Its listener is replaced on every call, so only
        // the latest one fires.
        SettingShareContinuingDialog.instance.setOnShareAgainListener(object : SettingShareContinuingDialog.OnShareAgainListener {
            override fun okay() {
                // This passes qrCode into the same download dialog, as the first open does.
                qrCode?.let { shareLinkDownload(SettingShareDialog.ShareType.ShareDownload, it) }
            }
        }).show(supportFragmentManager)
    }

    companion object {
        /**
         * Launches this screen from any Context.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingShareActivity::class.java))
        }
    }

    /**
     * A null success result counts as a failure: it shows a toast and closes the screen. Otherwise
     * an empty link falls back, for example qrCodeContent "" becomes Constant.shareUrl, while
     * qrCode is stored as returned.
     */
    override fun createObserver() {
        mViewModel.shareByQrCodeSuccess.observe(this, androidx.lifecycle.Observer {
            if (it == null) {
                MyBirdUtils.showToast("获取分享二维码失败.")
                finish()
            } else {
                qrCodeContent = if (it.qrCodeContent.isNullOrEmpty()) Constant.shareUrl else it.qrCodeContent
                qrCode = it.qrCode
            }
        })
        // A failed request shows the error message from the response and also closes the screen,
        // so the share buttons are never left without data.
        mViewModel.shareByQrCodeFailure.observe(this, androidx.lifecycle.Observer {
            MyBirdUtils.showToast(it.errorMsg)
            finish()
        })
    }

}
