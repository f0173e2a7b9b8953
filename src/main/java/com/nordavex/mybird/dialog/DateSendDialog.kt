/*
 * Shows one of two prompts, chosen by DateSendType, and passes button taps to listeners the caller
 * supplies. Callers take the shared instance, chain setDateSendType and the listener setters, then
 * call show. onCreateView inflates the binding, onActivityCreated wires the buttons, onStart sets
 * up the window and onResume fills in the images and text for the current type. The isShown flag
 * is set by show and cleared by dismiss, onDismiss and onDestroy, and show does nothing while it
 * is set. Because the instance is a lazily built singleton, the type and listeners carry over
 * between showings until they are replaced.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogDateSendBinding
import kotlin.LazyThreadSafetyMode

class DateSendDialog : DialogFragment() {
    /**
     * Default tag that show(manager) uses when adding the fragment.
     */
    private val TAG: String = DateSendDialog::class.java.simpleName
    private lateinit var dataBinding: DialogDateSendBinding
    /**
     * Set to true by show; cleared when the dialog is cancelled, dismissed or destroyed.
     */
    private var isShown = false
    private var dateSendType = DateSendType.SendValid
    private var onSendValidListener: OnSendValidListener? = null
    private var onSendInvalidListener: OnSendInvalidListener? = null

    private var mDialog: Dialog? = null
    /**
     * Transaction from the last show; dropped in onDestroy.
     */
    private var ft: FragmentTransaction? = null

    companion object {
        /**
         * Built on first access, under a lock, so every caller gets the same object and shares its
         * type and listeners.
         */
        val instance: DateSendDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DateSendDialog()
        }
        /**
         * Kept in the companion, so it is shared by class, not by object; held from onCreateView
         * until onDestroyView.
         */
        private var mView: View? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // With no layout passed to the constructor, the base call returns null, so the binding
        // below is inflated and becomes the view.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_date_send,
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

    override fun onDestroyView() {
        super.onDestroyView()
        mView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        ft = null
        isShown = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The left button is visible only for SendValid. It closes the dialog before calling
        // recharge.
        dataBinding.tvLeft.setOnClickListener {
            onDismiss()
            onSendValidListener?.recharge()
        }

        dataBinding.tvRight.setOnClickListener {
            onDismiss()
            // The type is read at tap time, so whichever type was set last picks the listener.
            when (dateSendType) {
                DateSendType.SendValid -> {
                    onSendValidListener?.send()
                }

                DateSendType.SendInvalid -> {
                    onSendInvalidListener?.send()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        // A copy the system restores has the default type and none of the caller's listeners: it
        // is closed.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        // The dialog is null when the fragment is not shown as a dialog, and then no setup is
        // done.
        mDialog = dialog
        if (mDialog != null) {
            mDialog?.setContentView(dataBinding.root)
            mDialog?.setCancelable(true)
            mDialog?.setCanceledOnTouchOutside(true)
            mDialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                // Width is the screen width minus the dp_70 dimension. For example, a 1080 px
                // screen with dp_70 at 210 px gives 870 px.
                window.attributes.width = ScreenUtils.getScreenWidth()
                    .minus(requireContext().resources.getDimensionPixelSize(R.dimen.dp_70))
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            mDialog?.setOnShowListener(null)
            // Both cancel and dismiss go through onDismiss, so isShown is cleared however the
            // dialog closes.
            mDialog?.setOnCancelListener {
                onDismiss()
            }
            mDialog?.setOnDismissListener {
                onDismiss()
            }
        }
        // The base onStart shows the dialog, so the content and window are set up before it.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()


        // Runs on every resume, so a type set before show is reflected each time the dialog
        // appears.
        if (mDialog != null) {
            when (dateSendType) {
                DateSendType.SendValid -> {
                    dataBinding.ivDateTop.setImageResource(R.mipmap.icon_date_send_bg_valid)
                    dataBinding.tvTitle.visibility = View.VISIBLE
                    dataBinding.tvTitle.text = requireContext().getText(R.string.date_send_valid_title)
                    dataBinding.tvContent.text = requireContext().getText(R.string.date_send_valid_tip)
                    dataBinding.tvLeft.visibility = View.VISIBLE
                    dataBinding.tvLeft.text = requireContext().getText(R.string.date_send_valid_left)
                    dataBinding.tvRight.text = requireContext().getText(R.string.date_send_valid_right)
                }

                DateSendType.SendInvalid -> {
                    dataBinding.ivDateTop.setImageResource(R.mipmap.icon_date_send_bg_invalid)
                    // Invalid hides the title and left button, leaving only the right button,
                    // which goes to the invalid listener.
                    dataBinding.tvTitle.visibility = View.GONE
                    dataBinding.tvContent.text = requireContext().getText(R.string.date_send_invalid_tip)
                    dataBinding.tvLeft.visibility = View.GONE
                    dataBinding.tvRight.text = requireContext().getText(R.string.date_send_invalid_right)
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained with the listener setters and show.
     */
    fun setDateSendType(dateSendType: DateSendType): DateSendDialog {
        this.dateSendType = dateSendType
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            return
        }
        // Adding with commitAllowingStateLoss lets show go ahead even after the activity has saved
        // its state.
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        // Closes without the state check, in line with how show commits.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    fun onDismiss() {
        // Hands the dialog to the base onDismiss, then clears the flag so show can run again.
        super.onDismiss(mDialog as DialogInterface)
        isShown = false
    }

    fun setOnSendValidListener(onSendValidListener: OnSendValidListener): DateSendDialog {
        this.onSendValidListener = onSendValidListener
        return this
    }

    fun setOnSendInvalidListener(onSendInvalidListener: OnSendInvalidListener): DateSendDialog {
        this.onSendInvalidListener = onSendInvalidListener
        return this
    }

    enum class DateSendType(type: Int) {
        SendInvalid(-1),
        SendValid(1),
    }

    interface OnSendValidListener {
        fun send()
        fun recharge()
    }

    interface OnSendInvalidListener {
        fun send()
    }
}
