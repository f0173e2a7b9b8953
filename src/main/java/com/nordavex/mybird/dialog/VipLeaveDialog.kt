/*
 * Shows one shared, centered dialog with a list and two buttons, and each button closes the dialog
 * before calling back to a listener. The companion's lazy instance is reused, so the isShown flag
 * stops show() from adding the fragment twice; onDestroyView, dismiss and onDismiss clear that
 * flag again. The lifecycle order matters: onCreateView inflates the binding, onStart puts its
 * root into the dialog window and sizes it, and onResume fills the list only after onStart has
 * stored the dialog.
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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.dataListVip
import com.nordavex.mybird.activity.initVip
import com.nordavex.mybird.activity.setVipRcv
import com.nordavex.mybird.databinding.DialogVipLeaveBinding
import kotlin.LazyThreadSafetyMode

class VipLeaveDialog : DialogFragment() {

    private val TAG = VipLeaveDialog::class.java.simpleName
    private var ft: FragmentTransaction? = null
    private var isShown: Boolean = false
    private var mDialog: Dialog? = null
    private var onVipListener: OnVipListener? = null
    private lateinit var dataBinding: DialogVipLeaveBinding

    companion object {
        private var mView: View? = null
        /**
         * Created on first access under a lock, so every caller gets this same object with its
         * listener and isShown state.
         */
        val instance: VipLeaveDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VipLeaveDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment's default onCreateView returns null when no layout was passed to the
        // constructor, so the binding is inflated here; dataBinding is only initialized in this
        // branch, and later steps rely on it.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.dialog_vip_leave,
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
        // onDismiss runs before the callback, so the dialog is already closed when right() or
        // left() runs; with no listener set, a click only closes it.
        dataBinding.tvRight.setOnClickListener {
            onDismiss()
            onVipListener?.right()
        }

        dataBinding.tvLeft.setOnClickListener {
            onDismiss()
            onVipListener?.left()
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
        /****************此处设置dialog样式*****************/
        mDialog = dialog
        mDialog?.run {
            setContentView(dataBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
                // Width leaves out the dp_60 dimension overall: a 1080 px screen with a 180 px
                // dimension gives 900 px.
                attributes.width =
                    ScreenUtils.getScreenWidth() - requireContext()
                        .resources.getDimensionPixelSize(R.dimen.dp_60)
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            setOnShowListener(null)
            // Cancel (back press or outside touch) and dismiss both go through onDismiss, so every
            // closing path resets isShown.
            setOnCancelListener {
                onDismiss()
            }
            setOnDismissListener { onDismiss() }

        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // mDialog is assigned in onStart, which runs before onResume, so the list is set up only
        // once a dialog exists.
        if (mDialog != null) {
            dataBinding.rcvView.run {
                initVip()
                setVipRcv(requireContext(), this, dataListVip,false)
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A repeat call while the flag is set is ignored; commitAllowingStateLoss avoids the
        // exception a plain commit throws after state has been saved.
        if (isShowing()) return
        ft = manager.beginTransaction().also {
            it?.add(this, tag)
        }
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

    fun setOnVipListener(onVipListener: OnVipListener): VipLeaveDialog {
        this.onVipListener = onVipListener
        return this
    }

    interface OnVipListener {
        fun right()

        fun left()
    }
}
