/*
 * Shows a centered dialog with a close icon and a share-again button, and calls
 * OnShareAgainListener.okay when that button is tapped. Callers use the single lazily created
 * instance from the companion, register a listener with setOnShareAgainListener (which returns the
 * dialog for chaining), and then call show. show sets an isShown flag and skips the add while it
 * is set; dismiss, onDismiss and onDestroyView clear it. The window content, size and position are
 * set in onStart, before super.onStart.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogSettingShareContinuingBinding
import kotlin.LazyThreadSafetyMode

class SettingShareContinuingDialog : DialogFragment() {

    companion object {
        private var mView: View? = null
        /**
         * Created once, under a lock, so the listener and isShown state carry over between
         * showings.
         */
        val instance: SettingShareContinuingDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            SettingShareContinuingDialog()
        }
    }

    private val TAG = SettingShareContinuingDialog::class.java.simpleName
    private lateinit var dataBinding: DialogSettingShareContinuingBinding
    private var ft: FragmentTransaction? = null
    private var isShown: Boolean = false
    private var mDialog: Dialog? = null
    private var onShareAgainListener: OnShareAgainListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            // Inflated with no parent, so the root's layout attributes are not applied; the window
            // size is set in onStart instead.
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_setting_share_continuing,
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
        // The close icon only dismisses; the listener is not called.
        dataBinding.ivCancel.setOnClickListener { onDismiss() }
        dataBinding.tvShareAgain.setOnClickListener {
            // The dialog is closed before okay runs, so isShown is already false while the
            // listener executes.
            onDismiss()
            onShareAgainListener?.okay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog);
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.run {
            // The bound root becomes the dialog's content before the window is configured.
            setContentView(dataBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                // For example, a 1080 px screen minus dp_70 at 210 px leaves a window 870 px wide.
                attributes.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setOnShowListener(null)
            // Both cancel and dismiss route through onDismiss, so isShown is cleared whichever way
            // the dialog closes.
            setOnCancelListener { onDismiss() }
            setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * @param manager
     */
    fun show(manager: FragmentManager) {
        show(manager, this.TAG)
    }

    /**
     * @param manager
     * @param tag
     * 显示
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // Returns without adding while isShown is set, so repeated taps do not add the fragment
        // twice.
        if (isShowing()) return
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    /**
     * 删除fragment的dialog
     */
    override fun dismiss() {
        // After the dialog is dismissed, isShown is cleared so a later show can proceed.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    /**
     * 是否正在展示
     * @return
     */
    fun isShowing(): Boolean = isShown

    fun onDismiss() {
        // This uses the mDialog captured in onStart, so it relies on onStart having run first.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnShareAgainListener(onShareAgainListener: OnShareAgainListener):SettingShareContinuingDialog {
        this.onShareAgainListener = onShareAgainListener
        return this
    }

    interface OnShareAgainListener {
        fun okay()
    }
}
