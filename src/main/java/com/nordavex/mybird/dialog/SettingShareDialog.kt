/*
 * A single shared DialogFragment shows a share panel with an optional QR image and turns the
 * panel's content view into an image file for sharing or saving. Callers chain
 * setShareLinkDownload, setQrCodeContent and setOnShareListener, then call show. onResume then
 * sets the link/download button's icon and label from the chosen type and loads the QR image. In
 * ShareDownload mode each platform button makes sure savePath names an existing file, writing one
 * with saveAlbum if needed, passes the path to the listener and dismisses. The isShown flag blocks
 * a second show until one of the dismiss paths clears it.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.LogUtils
import com.nordavex.mvvm.base.BaseApp
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogSettingShareBinding
import com.nordavex.mybird.utils.MyBirdUtils
import com.nordavex.mybird.utils.MyGlideUtils
import com.nordavex.mybird.wxapi.WechatUtils
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SettingShareDialog : DialogFragment() {
    private val TAG = SettingShareDialog::class.java.simpleName
    /**
     * saveAlbum creates this directory if it is missing, but it builds the poster path from the
     * external storage root instead.
     */
    private val photoDirPrePathTempImg = BaseApp.photoDirPrePathTempImg
    private var onShareListener: OnShareListener? = null
    private var qrCode: String? = null
    /**
     * Mode set by setShareLinkDownload; with the default ShareLink, the four platform buttons
     * ignore clicks.
     */
    private var shareTypeLinkDownload: ShareType = ShareType.ShareLink

    private lateinit var dataBinding: DialogSettingShareBinding
    /**
     * Set true in show and false in dismiss, onDismiss and onDestroyView; show does nothing while
     * it is true.
     */
    private var isShown = false
    /**
     * Copied from the window attributes in onStart; with WRAP_CONTENT both hold the constant's
     * value, -2.
     */
    private var width: Int = 0
    private var height: Int = 0
    private var mDialog: Dialog? = null
    /**
     * Kept so that dismiss can call remove on the transaction that show committed.
     */
    private var ft: FragmentTransaction? = null

    companion object {
        /**
         * Lives in the companion object, so every instance shares it; each onCreateView overwrites
         * it.
         */
        private var mView: View? = null

        /**
         * One lazily built instance, so the mode, QR string, listener and savePath from earlier
         * showings carry over.
         */
        val INSTANCE: SettingShareDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingShareDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The super view is used when it is not null; otherwise the layout is inflated here. This
        // branch is the only place dataBinding is set, and every later method reads that lateinit
        // field.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_setting_share,
                null,
                false
            )
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners are attached here because dataBinding is ready only after onCreateView has
        // run.
        dataBinding.ivCancel.setOnClickListener {
            onDismiss()
        }

        dataBinding.tvShareWechat.setOnClickListener {
            if (shareTypeLinkDownload == ShareType.ShareDownload) {
                // A poster from an earlier click is reused while its file still exists. Otherwise
                // saveAlbum writes a new one, and that call sets savePath before it writes, so the
                // !! below finds a value.
                if (savePath.isNullOrEmpty())
                    saveAlbum()
                else {
                    if (!File(savePath!!).exists())
                        saveAlbum()
                }
                onShareListener?.share(ShareType.ShareWechat, savePath!!)
                onDismiss()
            }
        }

        dataBinding.tvShareCircle.setOnClickListener {
            if (shareTypeLinkDownload == ShareType.ShareDownload) {
                if (savePath.isNullOrEmpty())
                    saveAlbum()
                else {
                    if (!File(savePath!!).exists())
                        saveAlbum()
                }
                onShareListener?.share(ShareType.ShareCircle, savePath!!)
                onDismiss()
            }
        }
        dataBinding.tvShareQq.setOnClickListener {
            if (shareTypeLinkDownload == ShareType.ShareDownload) {
                if (savePath.isNullOrEmpty())
                    saveAlbum()
                else {
                    if (!File(savePath!!).exists())
                        saveAlbum()
                }
                onShareListener?.share(ShareType.ShareQQ, savePath!!)
                onDismiss()
            }

        }
        dataBinding.tvShareQqCircle.setOnClickListener {
            if (shareTypeLinkDownload == ShareType.ShareDownload) {
                if (savePath.isNullOrEmpty())
                    saveAlbum()
                else {
                    if (!File(savePath!!).exists())
                        saveAlbum()
                }
                onShareListener?.share(ShareType.ShareQQCircle, savePath!!)
                onDismiss()
            }
        }

        dataBinding.tvShareLinkDownload.setOnClickListener {

            // In ShareLink mode the poster is also written or reused, and its path goes to the
            // listener. In ShareDownload mode a fresh file is always written, and the toast
            // reflects whether that file now exists.
            when (shareTypeLinkDownload) {
                ShareType.ShareLink -> {
                    if (savePath.isNullOrEmpty())
                        saveAlbum()
                    else {
                        if (!File(savePath!!).exists())
                            saveAlbum()
                    }

                    onShareListener?.share(ShareType.ShareLink, savePath!!)
                }
                ShareType.ShareDownload -> {
                    saveAlbum()
                    if (!savePath.isNullOrEmpty() && File(savePath!!).exists()) {
                        MyBirdUtils.showToast("保存相册成功")
                    } else {
                        MyBirdUtils.showToast("保存相册失败，请重试")
                    }

                }
                else -> {}
            }
            // Runs in every mode, including types that the when leaves unhandled.
            onDismiss()

        }
    }

    /**
     * The content view and window setup must happen before super.onStart shows the dialog. Back
     * presses and touches outside cancel it, and both the cancel and dismiss listeners route to
     * onDismiss.
     */
    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)//返回键有效
            mDialog!!.setCanceledOnTouchOutside(true)//点击空白处有效
            var window = mDialog!!.window
            if (window != null) {
                // A colour of 0 is fully transparent, so only the layout's own background shows.
                window.setBackgroundDrawable(ColorDrawable(0))

                window.setGravity(Gravity.CENTER)

                window.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                width = window.attributes.width
                height = window.attributes.height
            }
            mDialog!!.setOnShowListener(null)
            mDialog!!.setOnCancelListener {
                onDismiss()
            }

            mDialog!!.setOnDismissListener {
                onDismiss()
            }

        }
        super.onStart()
    }


    /**
     * The mode must be ShareLink or ShareDownload. Any other type leaves tvRes null, and the !! on
     * it then throws a NullPointerException.
     */
    override fun onResume() {
        super.onResume()
        if (mDialog != null) {
            var tvRes: Int? = null
            var tvContent: String? = null
            when (shareTypeLinkDownload) {
                ShareType.ShareLink -> {
                    tvRes = R.mipmap.icon_share_link
                    tvContent = "复制"
                }
                ShareType.ShareDownload -> {
                    tvRes = R.mipmap.icon_share_download
                    tvContent = "保存"

                }
                else -> {}
            }
            dataBinding.tvShareLinkDownload.setCompoundDrawablesWithIntrinsicBounds(
                null,
                ContextCompat.getDrawable(App.instance, tvRes!!),
                null,
                null
            )
            dataBinding.tvShareLinkDownload.setText(tvContent)

            // A null or empty QR string hides the image; any other value is handed to MyGlideUtils
            // for loading.
            if (qrCode.isNullOrEmpty()) {
                dataBinding.ivQrCode.visibility = View.GONE
            } else {
                dataBinding.ivQrCode.visibility = View.VISIBLE

                MyGlideUtils.loadPhotoService(dataBinding.ivQrCode, qrCode!!)

            }

        }
    }

    //是否选中链接
    fun setShareLinkDownload(shareType: ShareType): SettingShareDialog {
        this.shareTypeLinkDownload = shareType
        return this
    }

    /**
     * Like the other setters, this returns the dialog so that calls can be chained before show.
     */
    fun setQrCodeContent(qrCode: String): SettingShareDialog {
        this.qrCode = qrCode
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * The fragment is added through its own transaction committed with state loss allowed. isShown
     * is set as soon as the commit is queued, so a second call made before the dialog appears is
     * also skipped.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) return
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        // Dismissing with state loss allowed avoids an exception when the host state has already
        // been saved.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * mDialog is assigned only in onStart, so calling this before the dialog has started throws on
     * the !!.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false

    }

    fun setOnShareListener(onShareListener: OnShareListener): SettingShareDialog {
        this.onShareListener = onShareListener
        return this
    }

    /**
     * Forwards the scene type and file path to WechatUtils, using this fragment's context.
     */
    fun shareWechatImg(sceneType: Int, path: String) {
        WechatUtils.getInstance(context).sendImageToWeiXin(sceneType, path)
    }

    /**
     * Set by every saveAlbum call before its write is attempted, and kept even if that write
     * fails.
     */
    private var savePath: String? = null


    fun saveAlbum() {
        val picDir = File(photoDirPrePathTempImg)
        if (!picDir.exists()) {
            picDir.mkdirs()
        }
        // The time of the call forms the name, so each save creates a new file instead of
        // overwriting an older poster.
        val df = SimpleDateFormat("yyyyMMssHHmmssSSS", Locale.US)
        val photoName = "POSTER_" + df.format(Date()) + ".jpeg"
        savePath = Environment.getExternalStorageDirectory().toString() + "/" + photoName
        val file = File(savePath!!)
        try {
            if (!file.exists()) {
                file.createNewFile()
            }

            // The drawing cache supplies a bitmap of constraintItem as it is currently drawn on
            // screen.
            dataBinding.constraintItem.isDrawingCacheEnabled = true

            val drawingCache = dataBinding.constraintItem.getDrawingCache()
            val fos = FileOutputStream(savePath)
            // The bitmap is written to savePath and also inserted into the MediaStore, so the
            // poster appears in the gallery as well. The PNG format ignores the quality value of
            // 50.
            drawingCache.compress(Bitmap.CompressFormat.PNG, 50, fos)
            MediaStore.Images.Media.insertImage(
                context?.contentResolver,
                drawingCache,
                photoName,
                "poster"
            )
            LogUtils.e("保存到相册" + savePath + "成功。。。")

        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("screenShot: e=$e")
            // On any failure the partly written file is removed. Callers then see it as missing,
            // through the exists checks.
            file.delete()

        }

    }

    /**
     * ShareLink and ShareDownload serve as dialog modes. The other four values only tell the
     * listener which platform button was pressed.
     */
    enum class ShareType(val status: Int) {
        ShareWechat(1), ShareCircle(2), ShareQQ(3), ShareQQCircle(4), ShareLink(5), ShareDownload(
            6
        )

    }

    /**
     * Receives the pressed button's type and the path of the poster file to send.
     */
    interface OnShareListener {
        fun share(shareType: ShareType, sharePath: String)
    }

}
