/*
 * Shows a centered two-button confirmation dialog as a DialogFragment and reports the user's
 * choice through OnPayListener. Callers take the shared instance, chain setOnPayListener and
 * setTextTime, then call show. show adds the fragment in a transaction that tolerates state loss
 * and sets isShown, so a second show is ignored. The layout is inflated into dataBinding in
 * onCreateView, the button listeners are wired in onActivityCreated, and onStart makes that
 * binding root the dialog's content and sizes its window. Both buttons, back-cancel, outside
 * touches and dismissal all go through onDismiss, which clears isShown.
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
import com.nordavex.mybird.databinding.DialogPayCountDownBinding

class PayCountDownDialog : DialogFragment() {
    private val TAG = PayCountDownDialog::class.java.simpleName

    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null
    /**
     * Guard flag for show: it is set when the add transaction is committed and cleared by dismiss,
     * onDismiss and onDestroyView, so show calls made while it is true do nothing.
     */
    private var isShown = false
    private var textTime: String? = null
    private lateinit var dataBinding: DialogPayCountDownBinding

    private var onPayListener: OnPayListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is cached in the companion's mView, which every instance of this class shares;
        // inflation happens only when both that cache and the view returned by super are null.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_pay_count_down,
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

        // Each button closes the dialog before notifying the listener; with no listener set, a
        // click only closes it.
        dataBinding.tvMultipleLeft.setOnClickListener {
            onDismiss()
            onPayListener?.cancel()
        }

        dataBinding.tvMultipleRight.setOnClickListener {
            onDismiss()
            onPayListener?.pay()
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
        mDialog = getDialog()
        if (mDialog != null) {
            // Uses the same binding root returned from onCreateView as the dialog content, and
            // configures the window before super.onStart shows it.
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val window = mDialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                // Width is the screen width minus the dp_70 dimension; for example, a 1080 px
                // screen with dp_70 resolving to 210 px gives an 870 px wide dialog.
                window.attributes.width =
                    ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            mDialog!!.setOnShowListener(null)
            // Cancel and dismiss both lead to onDismiss, so isShown is reset however the dialog
            // closes.
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    fun setTextTime(textTime: String): PayCountDownDialog {
        this.textTime = textTime
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * commitAllowingStateLoss lets show run after the host has saved its state without throwing,
     * at the cost of the add not being restored.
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

    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnPayListener(onPayListener: OnPayListener): PayCountDownDialog {
        this.onPayListener = onPayListener
        return this
    }

    interface OnPayListener {
        fun pay()
        fun cancel()
    }

    companion object {
        /** Shared dialog instance, created on first access. */
        val instance: PayCountDownDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayCountDownDialog() }

        private var mView: View? = null
    }
}
