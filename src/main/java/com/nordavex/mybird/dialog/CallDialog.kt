/*
 * Shows a bottom-anchored dialog with a phone number that the user can either call or cancel.
 * Callers chain setPhone and setOnPhotoListener and then call show, which adds the fragment
 * through a transaction and sets isShown, so repeat calls are ignored while it is up. The number
 * is placed on the call button in onResume. Tapping that button passes the number to the listener
 * and closes the dialog. Cancel, back, outside taps and dismissal all route to onDismiss, which
 * clears isShown.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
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
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogCallBinding

class CallDialog : DialogFragment() {
    /**
     * Used as the fragment tag when show is called without one.
     */
    private val TAG = CallDialog::class.java.simpleName

    private lateinit var dataBinding: DialogCallBinding
    private var ft: FragmentTransaction? = null
    private var phoneStr: String? = null
    private var mDialog: Dialog? = null
    private var isShown = false

    private var onPhotoListener: OnPhotoListener? = null

    companion object {

        // Shared by every instance of the dialog
        private var mView: View? = null

        /**
         * Built on first access; synchronized so concurrent first readers get the same object.
         */
        val INSTANCE: CallDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CallDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // When the superclass supplies no view, inflating through data binding also initializes
        // dataBinding for the later lifecycle steps.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(inflater,R.layout.dialog_call,container, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Listeners are attached here, after onCreateView has assigned dataBinding.
        dataBinding.tvPhotoCancel.setOnClickListener { onDismiss() }

        dataBinding.tvPhoneCall.setOnClickListener {
            // setPhone must have been called before the tap; the listener gets the number and the
            // dialog then closes.
            onPhotoListener?.photoCall(phoneStr!!)
            onDismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val window = mDialog!!.window
            if (window != null) {
                // Anchors the window at the bottom, at full width, with height wrapping its
                // content.
                window.setBackgroundDrawable(ColorDrawable(0x0000000))
                window.setGravity(Gravity.BOTTOM)
                val layoutParams = window.attributes
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Both the cancel and dismiss paths go through onDismiss, so isShown is reset however
            // the dialog closes.
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so a number passed to setPhone before showing again is
        // displayed.
        dataBinding.tvPhoneCall.text = phoneStr
    }

    /**
     * Returns this for chaining, as in INSTANCE.setPhone(n).setOnPhotoListener(l).show(fm).
     */
    fun setPhone(phoneStr: String): CallDialog {
        this.phoneStr = phoneStr
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Stops the same fragment from being added twice while it is marked as shown.
        if (isShowing()) return

        ft = manager.beginTransaction()
        ft?.run {
            add(this@CallDialog, tag)
        }
        ft?.commitAllowingStateLoss()
        // Set as soon as the commit is queued, not when the dialog appears.
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.run {
            remove(this@CallDialog)
        }
        isShown = false
    }

    fun isShowing() = isShown

    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnPhotoListener(onPhotoListener: OnPhotoListener): CallDialog {
        this.onPhotoListener = onPhotoListener
        return this
    }

    interface OnPhotoListener {
        fun photoCall(phoneStr: String)
    }
}
