/*
 * Shows a centred, cancelable confirmation dialog whose okay button notifies an OnGenderListener
 * and whose cancel button only closes it. The layout is inflated in onCreateView, wired in
 * onActivityCreated, and set as the dialog's content in onStart before the base class shows it.
 * show adds the fragment through its own transaction and sets isShown. Every dismiss path and
 * onDestroyView clear that flag, so repeated show calls are ignored while the dialog is open.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.content.DialogInterface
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
import com.nordavex.mybird.databinding.DialogGenderBinding
import kotlin.LazyThreadSafetyMode

class GenderDialog : DialogFragment() {
    private val TAG: String = GenderDialog::class.java.simpleName
    private var mDialog: Dialog? = null
    private var ft: FragmentTransaction? = null
    private var isShown: Boolean = false
    private lateinit var dataBinding: DialogGenderBinding
    private var onGenderListener: OnGenderListener? = null

    companion object {
        private var mView: View? = null

        /**
         * Lazily created shared instance; a listener set earlier stays attached across later
         * showings.
         */
        val instance: GenderDialog  by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GenderDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // Inflates through data binding when the base class supplies no view, which initialises
        // dataBinding for onActivityCreated and onStart.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_gender,null,false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Okay notifies the argument-less listener first and then closes; cancel only closes.
        dataBinding.tvGenderOkay.setOnClickListener {
            onGenderListener?.okay()
            onDismiss()
        }
        dataBinding.tvGenderCancel.setOnClickListener { onDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    }

    /**
     * Content view, window background, width and listeners are all set before super.onStart, so
     * they apply when the base class shows the dialog.
     */
    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            var window = mDialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0))
                window.setGravity(Gravity.CENTER)
                val params: WindowManager.LayoutParams = window.attributes
                // With a 720 px screen and dp_70 resolving to 140 px, the width becomes 580 px.
                params.width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_70)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Both cancel and dismiss events go through onDismiss, so isShown is reset however the
            // dialog closes.
            mDialog!!.setOnCancelListener { dialogInterface:DialogInterface ->
                run {
                    onDismiss()
                }
            }
            mDialog!!.setOnDismissListener {
                dialog:DialogInterface ->
                run { onDismiss() }
            }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // The flag is set right after the commit, before the fragment is attached, so a second
        // call made in between also returns here.
        if (isShowing()) return
        ft = manager.beginTransaction()
        ft?.add(this,tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing() =isShown

    /**
     * Needs mDialog assigned in onStart, as the non-null assertion throws while it is still null.
     */
    fun onDismiss(){
        super.onDismiss(mDialog!!)
        isShown = false
    }

    interface OnGenderListener {
        fun okay()
    }

    fun setOnGenderListener(onGenderListener: OnGenderListener):GenderDialog {
        this.onGenderListener = onGenderListener
        return this
    }
}
