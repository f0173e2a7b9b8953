/*
 * Downloads an APK with the system DownloadManager into the app version folder and opens the
 * installer when it finishes. downloadAPK first removes the download whose id was stored under
 * apkDownloadId, then enqueues the new request and stores its id. In forced mode there is no
 * system notification, and a scheduled task polls every timeInterval, reporting progress, success
 * or failure through the listener set by showDownload. Otherwise a broadcast receiver waits for
 * completion and calls installAPK. With no listener set, every callback is skipped.
 */
package com.nordavex.mybird.utils

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log

import androidx.core.content.FileProvider

import com.blankj.utilcode.util.AppUtils
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.App

import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

/**
 * apk下载工具类
 */
class DownLoadUtils(private val mContext: Context, private val mIsForce: Boolean) {
    private val TAG = DownLoadUtils::class.java.simpleName
    /**
     * Null until showDownload is called; every call on it goes through ?. so nothing is reported
     * without it.
     */
    private var onDownloadListener: OnDownloadListener? = null
    private var downloadId: Long = 0L
    private var downloadManager: DownloadManager? = null
    private val downloadFailureTip = "下载失败，正在重新下载"
    // 查询下载进度的频率(500毫秒)
    private val timeInterval: Long = 500
    /**
     * Runs the polling task, so listener callbacks from it arrive on these pool threads, not the
     * main thread.
     */
    private val scheduledExecutorService = Executors.newScheduledThreadPool(3)
    /**
     * Handle of the running poll, kept so it can be cancelled on success, on failure or on a
     * restart.
     */
    private var queryFuture: ScheduledFuture<*>? = null
    private var apkPath: String? = null

    /**
     * 下载APK
     */

    fun downloadAPK(url: String?, name: String?) {
        // Rejects names that contain a directory part or are . or .., so the file stays inside the
        // version folder; a null name skips this check.
        if (name != null && (File(name).name != name || name == "." || name == "..")) {
            onDownloadListener?.onFailure(downloadFailureTip)
            return
        }
        val fileDir = BaseApp.getAppVersionPath()
        if (!File(fileDir).exists()) {
            File(fileDir).mkdirs()
        }
        apkPath = BaseApp.getAppVersionPath() + name
        val apkFile = File(apkPath)
        //创建下载任务
        val request = DownloadManager.Request(Uri.parse(url))
        request.setMimeType("application/vnd.android.package-archive")
        //设置下载路径
        request.setDestinationUri(Uri.fromFile(apkFile))
        //漫游网络是否可以下载
        request.setAllowedOverRoaming(false)
        //在通知栏显示下载进度
        if (!mIsForce) {
            // Non-forced downloads notify only once finished and are listed in the Downloads UI;
            // forced ones run with no system notification.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION)
            //设置通知的显示名称
            request.setTitle("${AppUtils.getAppName()}新版本Apk")
            request.setDescription("${AppUtils.getAppName()}_ Downloading")
            //设置允许在下载管理器中显示
            request.setVisibleInDownloadsUi(true)
        } else {
            //无系统通知
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
        }
        //系统服务的下载的任务管理器
        downloadManager =
            mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        //停止上一个下载
        val downloadIdTemp: Long = DataStoreBase.getLong(App.getInstance(), "apkDownloadId", -1)
        // -1 means no id was ever stored; otherwise the earlier APK download is removed so it does
        // not keep running next to the new one.
        if (downloadIdTemp != -1L) {
            downloadManager?.remove(downloadIdTemp)
        }

        downloadId = downloadManager?.enqueue(request)!!
        //存储下载Id与本地
        downloadId.let {
            // Persisted so the next call can remove this download, and so the receiver, which
            // reads the stored value, knows which id to check.
            DataStoreBase.putLong(App.getInstance(), "apkDownloadId", it)
        }
        // Forced updates poll for progress; non-forced ones react only to the completion broadcast
        // and report no progress.
        if (mIsForce) {
            dealQueryStatus()//强制更新
        } else {
            //注册广播接收者，监听下载状态
            mContext.registerReceiver(receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        }


    }

    //处理后台静默下载
    private fun dealQueryStatus() {
        val command = Runnable {
            checkStatus()
        }
        // Stops any earlier poll before starting a new one, letting a check already running
        // finish, so only one loop updates the listener.
        queryFuture?.cancel(false)
        // Starts with no delay and repeats every timeInterval until a final status cancels it.
        queryFuture = scheduledExecutorService.scheduleAtFixedRate(command, 0, timeInterval, TimeUnit.MILLISECONDS)

    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            // The intent's own download id is ignored; the stored id is checked instead, and
            // installAPK runs only when that download finished successfully.
            if (action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                //下载完成
                val downloadId:Long = DataStoreBase.getLong(App.getInstance(),"apkDownloadId",-1)
                if (downloadId!=-1L){
                    if (isDownloaded(downloadId)) installAPK(downloadId)
                }
            }
        }
    }


    /*
    * 监听下载进度
    * */
    private fun checkStatus() {
        val query = DownloadManager.Query().setFilterById(downloadId)
        val cursor = downloadManager!!.query(query)
        if (cursor != null && cursor.moveToFirst()) {
            // Pending and paused are only logged, so polling continues until success or failure.
            when (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                //下载延迟
                DownloadManager.STATUS_PENDING -> {
                    Log.e(TAG, "queryStatus: 下载延迟 ")
                }
                //下载中
                DownloadManager.STATUS_RUNNING -> {
                    onDownloadListener?.onProgress(getDownloadPercent(downloadId))
                }
                //下载完成
                DownloadManager.STATUS_SUCCESSFUL -> {
                    // Success stops polling before notifying the listener, so the callback fires
                    // once.
                    queryFuture?.cancel(false)
                    if (mIsForce) onDownloadListener?.onSuccess(downloadId)
                    else {
                        onDownloadListener?.onInstallApk(downloadId)
                    }
                }
                //下载暂停
                DownloadManager.STATUS_PAUSED -> {
                    Log.e(TAG, "queryStatus: 下载暂停 ")
                }
                //下载失败
                DownloadManager.STATUS_FAILED -> {
                    queryFuture?.cancel(false)
                    onDownloadListener?.onFailure(downloadFailureTip)
                }
            }
        }
        cursor.close()
    }

    private fun getDownloadPercent(downloadId: Long): Int {
        val query = DownloadManager.Query().setFilterById(downloadId)
        downloadManager!!.query(query).use { c ->
            if (c.moveToFirst()) {
                val downloadBytesIdx: Int =
                    c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)
                val totalBytesIdx: Int = c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)
                val totalBytes: Long = c.getLong(totalBytesIdx)
                val downloadBytes: Long = c.getLong(downloadBytesIdx)
                // Multiplies in Long before dividing: 3,000,000 of 12,000,000 bytes gives
                // 300,000,000 / 12,000,000 = 25.
                return (100 * downloadBytes / totalBytes).toInt()
            }
        }
        // Returns 0 when no row exists for the id.
        return 0
    }

    /**
     * 是否正在下载
     */
    fun isDownloading(downloadId: Long): Boolean {
        val query = DownloadManager.Query()
        // Scans all running downloads for a matching id, returning false if it is not among them.
        query.setFilterByStatus(DownloadManager.STATUS_RUNNING)
        val manager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                if (id == downloadId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否下载完成
     */
    fun isDownloaded(downloadId: Long): Boolean {
        val query = DownloadManager.Query()
        // Same scan over successful downloads; true only when this id has finished without error.
        query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL)
        val manager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        manager.query(query).use { cursor ->
            while (cursor.moveToNext()) {
                val id: Long = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                if (id == downloadId) {
                    return true
                }
            }
        }
        return false
    }


    /*
    * 下载监听
    * */
    fun showDownload(onDownloadListener: OnDownloadListener): DownLoadUtils {
        this.onDownloadListener = onDownloadListener
        return this
    }

    interface OnDownloadListener {
        fun onSuccess(downloadId: Long)//下载成功
        fun onInstallApk(downloadId: Long)//下载完成安装
        fun onFailure(error: String?)//下载失败
        fun onProgress(progress: Int)//下载进度
    }

    /**
     * 安装
     */

    fun installAPK(downloadId: Long){

        val updateApk = Intent(Intent.ACTION_VIEW)
        val filename = getPathWithId(downloadId, mContext)
        var file = File(filename)
        // Above Android N the file is shared through a FileProvider content URI with read
        // permission granted; older versions use the URI DownloadManager returns for the id.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            updateApk.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val apkUri = FileProvider.getUriForFile(mContext, "com.nordavex.mybird.contentProvider", file)
            updateApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            updateApk.setDataAndType(apkUri, "application/vnd.android.package-archive")

        } else {
            val downloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val downloadFileUri = downloadManager.getUriForDownloadedFile(downloadId)
            updateApk.setDataAndType(downloadFileUri, "application/vnd.android.package-archive")
            updateApk.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // NEW_TASK is set on both branches so the installer can start from a non-Activity context.
        mContext.startActivity(updateApk)
    }

    /**
     * 从数据库中获取文件路径
     */
    fun getPathWithId(id: Long, context: Context): String? {
        // Stays an empty string when no row is found or the local URI is empty; otherwise it
        // becomes the path of the file URI.
        var path: String? = ""
        val query = DownloadManager.Query()
        query.setFilterById(id)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val c: Cursor = manager.query(query)
        if (c.moveToFirst()) {
            val columnIndex: Int =
                c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val fileUri = c.getString(columnIndex)
            if (!TextUtils.isEmpty(fileUri)) {
                path = Uri.parse(fileUri).path
            }
        }
        return path
    }



}
