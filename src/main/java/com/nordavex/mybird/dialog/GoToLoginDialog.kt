/*
 * A login prompt dialog with a single okay button: pressing it calls the registered listener, then
 * closes the dialog. show adds the fragment through its own transaction, and the isShown flag
 * stops it being added twice. The flag is cleared on every close path (cancel, dismiss, destroy)
 * so it can be shown again. The companion INSTANCE is shared, so any listener set on it stays
 * until replaced.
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
import com.nordavex.mybird.databinding.DialogGoToLoginBinding
import kotlin.LazyThreadSafetyMode

class GoToLoginDialog : DialogFragment() {

    private var dataBinding: DialogGoToLoginBinding? = null

    private var onOkayListener: OnOkayListener? = null

    private val TAG = GoToLoginDialog::class.java.simpleName

    private var ft: FragmentTransaction? = null

    private var mDialog: Dialog? = null

    /**
     * True from show until any close path or onDestroy resets it; it is the only state isShowing
     * reads.
     */
    private var isShown = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates the layout only when the base class returns no view, and keeps the root in the
        // companion field.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_go_to_login, container, false)
            mView = dataBinding?.root
        }
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dataBinding is only set when onCreateView inflated the layout; the listener runs before
        // the dialog closes.
        dataBinding?.tvOkay?.setOnClickListener {
            onOkayListener?.okay()
            onDismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        // All settings are applied before super.onStart, which shows the dialog window.
        mDialog = dialog
        if (mDialog != null) {
            mDialog?.setCancelable(false)
            mDialog?.setCanceledOnTouchOutside(false)
            mDialog?.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                // For example, a 1080 px screen and a 210 px dp_70 give a width of 870 px; height
                // -2 is WRAP_CONTENT.
                window.attributes.width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_70)
                window.attributes.height = -2
            }
            mDialog?.setOnShowListener(null)
            // Cancel and dismiss both route through onDismiss, so isShown is cleared.
            mDialog?.setOnCancelListener { onDismiss() }
            mDialog?.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        isShown = false
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second call while flagged shown is ignored rather than adding the fragment again.
        if (isShowing()) return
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
        // mDialog is set in onStart, so calling this before onStart throws.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    /**
     * Returns this so it can be chained with show.
     */
    fun setOnOkayListener(onOkayListener: OnOkayListener): GoToLoginDialog {
        this.onOkayListener = onOkayListener
        return this
    }


    interface OnOkayListener {

        fun okay()
    }


    companion object {
        private var mView: View? = null
        /**
         * Created once, under a lock, on first access.
         */
        val INSTANCE: GoToLoginDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            GoToLoginDialog()
        }
    }
}
