/*
 * Shows the about screen with the app name and version, rows that open agreement pages, and a row
 * that asks the view model for a version check. createObserver receives the check result and
 * either opens the update dialog or only shows a toast, depending on forced mode and a stored
 * download id. The dialog's callbacks call versionUpdate, whose listener sends progress and
 * completion back to the dialog on the UI thread. downloadIdTemp carries a finished download's id
 * to the dialog's install action, and downloadRetried allows one automatic retry per user-started
 * download.
 */
package com.nordavex.mybird.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.network.AppException
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.base.BaseActivity
import com.nordavex.mybird.databinding.ActivitySettingAboutMeBinding
import com.nordavex.mybird.dialog.VersionUpdateDialog
import com.nordavex.mybird.utils.DownLoadUtils
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.viewmodel.SettingAboutMeViewModel
import com.nordavex.mybird.viewmodel.VersionReturnBean

class SettingAboutMeActivity : BaseActivity<SettingAboutMeViewModel, ActivitySettingAboutMeBinding>() {
    companion object {
        /**
         * Uses a plain intent with no extras, so the screen reads no input from the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, SettingAboutMeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_setting_about_me
    }


    /**
     * The three agreement rows pass different AgreementStatus values to AgreementActivity. The
     * version row only sends the request and leaves the result to createObserver.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this)
            .transparentBar()
            .navigationBarDarkIcon(true)
            .statusBarDarkFont(true)
            .init()


        mDatabind.includeNaviTop.tvCommonTitle.text = "关于我们"
        mDatabind.includeNaviTop.ivCommonBack.visibility = View.VISIBLE
        mDatabind.includeNaviTop.ivCommonBack.setOnClickListener { finish() }

        // For example, version name 1.2.0 gives the app name followed by " V1.2.0".
        mDatabind.tvVersion.text = "${AppUtils.getAppName()} V${AppUtils.getAppVersionName()}"

        mDatabind.includeAgreementUser.tvInfoTitle.text = "用户协议"
        mDatabind.includeAgreementUser.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeAgreementPrivate.tvInfoTitle.text = "隐私协议"
        mDatabind.includeAgreementPrivate.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeVersion.tvInfoTitle.text = "检查新版本"
        mDatabind.includeVersion.ivInfoBack.visibility = View.VISIBLE

        mDatabind.includeDateAgreement.tvInfoTitle.text = "约单须知"
        mDatabind.includeDateAgreement.ivInfoBack.visibility = View.VISIBLE


        mDatabind.includeAgreementUser.constraintInfo.setOnClickListener {//用户协议
            AgreementActivity.start(this, Constant.Companion.AgreementStatus.AgreementUser.status)
        }
        mDatabind.includeAgreementPrivate.constraintInfo.setOnClickListener {//隐私协议
            AgreementActivity.start(this, Constant.Companion.AgreementStatus.AgreementPrivate.status)
        }
        mDatabind.includeVersion.constraintInfo.setOnClickListener {//检查新版本
            // No dialog opens here; it waits until versionByCheckSuccess emits.
            mViewModel.versionByCheck(AppUtils.getAppVersionName())
        }
        mDatabind.includeDateAgreement.constraintInfo.setOnClickListener {//约单须知
            AgreementActivity.start(this, Constant.Companion.AgreementStatus.AgreementDate.status)
        }

    }

    override fun createObserver() {
        mViewModel.versionByCheckSuccess.observe(this) {
            it?.let { versionReturnBean ->
                //是否强制更新
                val isForce: Boolean = (versionReturnBean.mode == VersionUpdateStatus.UpdateUnSelected.status)
                if (!isForce) {
                    val downLoadUtils = DownLoadUtils(this, false)
                    // -1L is the default when no id is stored, so the dialog opens. A download
                    // that is still running only shows a toast, so a second download is not
                    // started. A finished or cancelled download opens the dialog again.
                    val downloadId = DataStoreBase.getLong(App.instance, "apkDownloadId", -1L)
                    if (downloadId == -1L) {
                        showDownloadDialog(isForce, versionReturnBean)
                    } else if (downLoadUtils.isDownloading(downloadId)) {//任务未完成
                        MyBirdUtils.showToast(getString(R.string.version_downloading))
                    } else {//任务下载完成或者已取消
                        showDownloadDialog(isForce, versionReturnBean)
                    }
                } else {
                    showDownloadDialog(isForce, versionReturnBean)
                }

            }
        }
        mViewModel.versionByCheckFailure.observe(this) {
            MyBirdUtils.showToast(it!!.errorMsg)
        }
    }

    /**
     * Kept in a field so installing() and onInstallApk reach the instance made by the latest
     * versionUpdate call.
     */
    private var downLoadUtils: DownLoadUtils? = null
    private var versionUpdateDialog: VersionUpdateDialog? = null

    private val TAG = SettingAboutMeActivity::class.java.simpleName

    private fun showDownloadDialog(isForce: Boolean, versionReturnBean: VersionReturnBean) {
        // Each call sets the mode, text and listener again on the shared INSTANCE before showing
        // it under TAG.
        versionUpdateDialog = VersionUpdateDialog.INSTANCE.setUpdateMode(isForce)
            .setTitleTipText(versionReturnBean.content!!)
            .setOnVersionListener(object : VersionUpdateDialog.OnVersionListener {
                override fun downloading() {
                    // Resetting the flag gives each user-started download its own single retry.
                    downloadRetried = false
                    versionUpdate(versionReturnBean.url!!.toString(), versionReturnBean.version!!, isForce)
                    // In forced mode the dialog stays open to show progress and, later, the
                    // install action.
                    if (!isForce) versionUpdateDialog?.dismiss()
                }

                override fun installing() {
                    // Install acts only after onSuccess has stored an id. Resetting the id to -1L
                    // makes a second tap do nothing until another download succeeds.
                    if (downloadIdTemp != -1L) {
                        downLoadUtils?.installAPK(downloadIdTemp)
                        versionUpdateDialog?.dismiss()
                        downloadIdTemp = -1L
                    }
                }

            })
        versionUpdateDialog?.show(this.supportFragmentManager, TAG)
    }

    /**
     * -1L means no finished download is waiting to be installed.
     */
    private var downloadIdTemp = -1L
    private var downloadRetried = false

    //下载apk文件
    private fun versionUpdate(url: String, version: String, isForce: Boolean) {
        downLoadUtils = DownLoadUtils(this, isForce)
            .showDownload(object : DownLoadUtils.OnDownloadListener {
                override fun onProgress(progress: Int) {
                    Log.e(TAG, "onProgress: progress:$progress")
                    // The download callbacks switch to the UI thread before they touch the dialog.
                    runOnUiThread {
                        versionUpdateDialog?.setProgress(progress)
                    }
                }

                override fun onSuccess(downloadId: Long) {
                    Log.e(TAG, "onSuccess: ")
                    runOnUiThread {
                        // This id is what installing() later passes to installAPK.
                        downloadIdTemp = downloadId
                        versionUpdateDialog?.installStatus(true)
                    }
                }

                override fun onInstallApk(downloadId: Long) {
                    runOnUiThread { downLoadUtils?.installAPK(downloadId) }
                }

                override fun onFailure(error: String?) {
                    runOnUiThread {
                        MyBirdUtils.showToast(error!!)
                        // The first failure starts one new download with the same arguments. A
                        // later failure only shows the toast, because downloadRetried stays true
                        // until the user starts another download.
                        if (!downloadRetried) {
                            downloadRetried = true
                            versionUpdate(url, version, isForce)
                        }
                    }
                }
            })
        // Adding the time in milliseconds gives repeat downloads of the same version distinct file
        // names. For example, version 2.0 at time 1000 gives the app name followed by
        // "_2.0_1000.apk".
        downLoadUtils?.downloadAPK(url, "${AppUtils.getAppName()}_${version}_${System.currentTimeMillis()}.apk")
    }


}
