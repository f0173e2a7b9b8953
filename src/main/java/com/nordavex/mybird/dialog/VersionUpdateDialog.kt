/*
 * A version-update dialog that walks the user through three states: an upgrade offer, a download
 * with a progress bar, and an install prompt. Callers configure it with the chained setters and
 * show it with show(), then report download progress through setProgress and completion through
 * installStatus. The private fields progress and installStatus decide which state onResume draws
 * and which OnVersionListener callback the confirm button fires. Dismissing or cancelling the
 * dialog resets progress to -1, so the next showing starts from the upgrade offer.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogVersionUpdateBinding
import kotlin.LazyThreadSafetyMode

class VersionUpdateDialog : DialogFragment() {
    private val TAG = VersionUpdateDialog::class.java.simpleName

    companion object {
        /**
         * The instance is built on first access under a lock, so every caller shares one dialog
         * and its state.
         */
        val INSTANCE: VersionUpdateDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VersionUpdateDialog()
        }
        /**
         * This lives in the companion object, so it is one slot shared by every instance rather
         * than per-fragment state.
         */
        private var mView: View? = null
    }

    private var dataBinding: DialogVersionUpdateBinding? = null

    private var onVersionListener: OnVersionListener? = null
    private var isForce : Boolean = false  // 是否强制更新
    private var installStatus: Boolean = false  // 是否下载完成
    private var textTip: String? = null //提示文字
    /**
     * -1 means no download has started, and any other value is shown as a percentage. For example,
     * 42 draws the bar at 42 and the text "42%".
     */
    private var progress = -1//进度
    private var isShown = false
    private var mDialog: Dialog? = null
    private var ft: FragmentTransaction? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no layout id passed to the DialogFragment, the superclass yields null, so the
        // data-binding layout is inflated and held in dataBinding.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_version_update, container, false)
            mView = dataBinding?.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // While progress is -1 the button asks the listener to start downloading. Once
        // installStatus is true it asks the listener to install. In between, downloading() has
        // disabled the button, so clicks do nothing.
        dataBinding?.tvOkay?.setOnClickListener {
            if (progress == -1) {
                onVersionListener?.downloading()
            } else if (installStatus) {
                onVersionListener?.installing()
            }
        }

        dataBinding?.tvCancel?.setOnClickListener {
            dismiss()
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

    override fun onStart() {
        // Window settings are applied before super.onStart shows the dialog. The width is the
        // screen width minus dp_70: with 1080 px and dp_70 at 210 px, the dialog is 870 px wide.
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setCancelable(false)
            mDialog!!.setCanceledOnTouchOutside(false)
            mDialog!!.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                attributes.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Dismiss and cancel both reset progress, so the next onResume redraws the initial
            // upgrade state.
            mDialog!!.setOnDismissListener {
                this.progress = -1
                onDismiss()
            }
            mDialog!!.setOnCancelListener {
                this.progress = -1
                onDismiss()
            }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Setters may run before the view exists, when their null-safe binding calls do nothing,
        // so the stored state is redrawn here whenever the fragment resumes.
        dataBinding?.tvTitleTip?.text = this.textTip
        if (isForce) {
            dataBinding?.viewVer?.visibility = View.GONE
            dataBinding?.tvCancel?.visibility = View.GONE
        } else {
            dataBinding?.viewVer?.visibility = View.VISIBLE
            dataBinding?.tvCancel?.visibility = View.VISIBLE
        }

        if (progress == -1) {
            dataBinding?.progressBar?.visibility = View.GONE
            dataBinding?.progressBar?.progress = 0
            dataBinding?.tvProgress?.visibility = View.GONE
            dataBinding?.tvProgress?.text = "0%"
            dataBinding?.tvOkay?.text = "立即升级"
            dataBinding?.tvOkay?.isClickable = true
            dataBinding?.tvOkay?.isEnabled = true
            dataBinding?.tvOkay?.setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
        } else if (!installStatus) {
            downloading()
        } else {
            installing()
        }
    }

    /**
     * Title提示文字
     */
    fun setTitleTipText(text: String) : VersionUpdateDialog {
        textTip = text
        return this
    }

    fun setUpdateMode(isForce: Boolean): VersionUpdateDialog {
        // Resetting progress and installStatus starts a fresh flow, so this is meant to be called
        // before showing, not during a download.
        this.isForce = isForce
        progress = -1
        installStatus = false
        return this
    }

    /**
     * 更新下载进度
     */
    fun setProgress (progress: Int) {
        // The view updates at once if it is bound. Otherwise the value waits for onResume, where
        // any value other than -1 with installStatus false selects the downloading state.
        this.progress = progress
        this.downloading()
        this.onAttach(App.instance)
    }

    /**
     * 下载中
     */
    private fun downloading() {
        dataBinding?.progressBar?.visibility = View.VISIBLE
        dataBinding?.progressBar?.progress = this.progress
        dataBinding?.tvProgress?.visibility = View.VISIBLE
        dataBinding?.tvProgress?.text = "$progress%"
        dataBinding?.tvOkay?.text = "升级中"
        dataBinding?.tvOkay?.isClickable = false
        dataBinding?.tvOkay?.isEnabled = false
        dataBinding?.tvOkay?.setTextColor(ContextCompat.getColor(App.instance, R.color.gray_999999))
    }

    fun installStatus (installStatus: Boolean) {
        this.installStatus = installStatus
        this.installing()
        this.onAttach(App.instance)
    }

    /**
     * 下载完成
     */
    private fun installing() {
        // Completion always shows 100%, whatever progress was last reported.
        this.progress = 100
        dataBinding?.progressBar?.visibility = View.VISIBLE
        dataBinding?.progressBar?.progress = this.progress
        dataBinding?.tvProgress?.visibility = View.VISIBLE
        dataBinding?.tvProgress?.text = "$progress%"
        dataBinding?.tvOkay?.text = "安装"
        dataBinding?.tvOkay?.isClickable = true
        dataBinding?.tvOkay?.isEnabled = true
        dataBinding?.tvOkay?.setTextColor(ContextCompat.getColor(App.instance, R.color.red_FF5D86))
    }

    fun setOnVersionListener(onVersionListener: OnVersionListener) : VersionUpdateDialog {
        this.onVersionListener = onVersionListener
        return this
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The guard reads the local isShown flag, not the FragmentManager, so a second show()
        // while flagged is ignored.
        if (this.isShowing) return
        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved,
        // at the cost of the transaction not being restored.
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    /**
     * 关闭弹窗
     */
    override fun dismiss() {
        // The allowing-state-loss variant avoids an exception when dismissing after the host has
        // saved its state.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    val isShowing: Boolean
        get() = isShown

    /**
     * 弹窗消失或取消时调用
     */
    fun onDismiss () {
        // Called from the dialog's dismiss and cancel listeners to forward to the fragment's
        // dismiss handling and clear the showing flag.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    interface OnVersionListener {
        fun downloading()
        fun installing()
    }

}
