/*
 * A bottom-anchored share dialog: each share-target row reports a ShareType to the registered
 * listener and then closes the dialog. The dialog does not share anything itself. The caller
 * reacts through OnShareListener, and can use the top-level helpers here to send a webpage card to
 * WeChat or copy a link. Showing is guarded by the isShown flag, so a second show call while the
 * dialog is up does nothing. Click listeners need dataBinding, so they are wired only after
 * onCreateView has inflated the layout.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.AppUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.copyContent
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.databinding.DialogVideoShareBinding
import com.nordavex.mybird.share.Util
import com.nordavex.mybird.utils.MyBirdUtils

/**
 *des 视频分享
 */
class ShareDialog : DialogFragment() {
    private lateinit var dataBinding: DialogVideoShareBinding
    private var ft: FragmentTransaction? = null
    private val TAG = ShareDialog::class.java.simpleName
    private var mDialog: Dialog? = null

    private var onShareListener: OnShareListener? = null

    /**
     * Set by show and cleared by dismiss, onDismiss and onDestroyView; show checks it to avoid
     * adding the fragment twice.
     */
    private var isShown = false
    private var urlLink: String? = null

    /**
     * Returns this so the setter can be chained with setOnShareListener before show.
     */
    fun setUrlLink(urlLink:String):ShareDialog{
        this.urlLink = urlLink
        return this
    }

    companion object {
        /**
         * Held in the companion object, so one reference is shared by every ShareDialog instance.
         */
        private var mView: View? = null
        /**
         * Built once, on first access, under a lock, so concurrent first calls get the same dialog
         * object.
         */
        val INSTANCE: ShareDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            ShareDialog()
        }
    }

    /**
     * status gives each target a fixed numeric code, 1 to 5 in declaration order.
     */
    enum class ShareType(val status: Int) {
        ShareWechat(1),
        ShareCircle(2),
        ShareQQ(3),
        ShareQQCircle(4),
        ShareLink(5),
    }

    interface OnShareListener {
        fun share(
            shareType: ShareType
        )
    }
    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Commits with commitAllowingStateLoss, so show does not throw if the host has already saved
     * its state; any state lost in that case is dropped silently.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            return
        }
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()

        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }
    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Passes mDialog, which onStart assigns; calling this before onStart throws on the !!
     * operator.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }
    fun setOnShareListener(onShareListener: OnShareListener): ShareDialog {
        this.onShareListener = onShareListener

        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the superclass supplies no view, the layout is inflated through data binding with
        // no parent, and that binding is what the click wiring and onStart use.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_video_share,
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

    /**
     * Each row first notifies the optional listener and then closes the dialog, so the listener
     * runs before the dialog is dismissed; cancel only closes.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding.tvCancel.setOnClickListener {
            onDismiss()
        }
        dataBinding.tvShareWechat.setOnClickListener {
            onShareListener?.share(ShareType.ShareWechat)
            onDismiss()
        }
        dataBinding.tvShareCircle.setOnClickListener {
            onShareListener?.share(ShareType.ShareCircle)
            onDismiss()
        }
        dataBinding.tvShareQq.setOnClickListener {
            onShareListener?.share(ShareType.ShareQQ)
            onDismiss()
        }

        dataBinding.tvShareQqCircle.setOnClickListener {
            onShareListener?.share(ShareType.ShareQQCircle)
            onDismiss()
        }

        dataBinding.tvShareLink.setOnClickListener {
            onShareListener?.share(ShareType.ShareLink)
            onDismiss()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog window is created, so that no title
        // bar is shown.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    /**
     * Configures the dialog before super.onStart shows it: the window is full width, sits at the
     * bottom and has a transparent background.
     */
    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)

            val window = mDialog!!.window

            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.BOTTOM)
                val lp = window.attributes
                lp.width = WindowManager.LayoutParams.MATCH_PARENT
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Both cancel (back press or an outside touch) and dismissal route to onDismiss, so
            // isShown is cleared however the dialog closes.
            mDialog!!.setOnCancelListener {
                onDismiss()
            }

            mDialog!!.setOnDismissListener {
                onDismiss()
            }
        }
        super.onStart()
    }

    override fun onResume() {

        super.onResume()
    }

}

/**
 * Stops with a toast if the WeChat package is not installed. Otherwise it sends a webpage message
 * with the shared title, description and app-icon thumbnail; sceneType is copied directly into
 * req.scene.
 */
fun shareWechat(sceneType:Int,sharePath:String){
    if (!AppUtils.isAppInstalled("com.tencent.mm")) {
        MyBirdUtils.showToast("请先安装微信")
        return
    }
    val webpage = WXWebpageObject()
    webpage.webpageUrl = sharePath
    val msg = WXMediaMessage(webpage)
    msg.title = Constant.shareTitle
    msg.description = Constant.shareDes
    val thumbBmp = BitmapFactory.decodeResource(
        App.instance.getResources(),
        R.drawable.ic_my_bird
    )
    msg.thumbData = Util.bmpToByteArray(thumbBmp, true)

    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("webpage")
    req.message = msg
    req.scene = sceneType
    App.instance.apiWechat.sendReq(req)
}

fun buildTransaction(type: String?): String {
    // Example: type "webpage" at time T in milliseconds gives "webpage" followed by T's digits; a
    // null type gives the digits alone.
    return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
}

fun shareLink(urlLink:String){
    // An empty link is ignored, so nothing is copied.
    if (urlLink.isNotEmpty()){
        copyContent(App.instance,urlLink)
    }

}
