/*
 * Shows a full-width dialog pinned near the top of the screen, with a text line, a close icon and
 * two buttons, and reports which one was tapped through OnDateListener. Callers share the single
 * INSTANCE, set its text and listener through the chained setters, then call show. The layout is
 * bound in onCreateView, click handlers are attached in onActivityCreated, the window is set up in
 * onStart, and the labels are filled in onResume. The isShown flag stops a second add while the
 * dialog is up, and it is cleared on dismiss and when the view is destroyed.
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
import com.nordavex.commonlibrary.utils.DataStoreBase
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant
import com.nordavex.mybird.databinding.DialogDateShowBinding

class DateShowDialog : DialogFragment() {
    private val TAG = DateShowDialog::class.java.simpleName

    private var dataBinding: DialogDateShowBinding? = null

    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null

    private var photoHeadStr: String? = null
    private var contentStr: String? = null

    private var isShown = false /* 当前是否已显示 */

    private var onDateListener: OnDateListener? = null

    companion object {
        private var mView: View? = null

        //单例写法
        val INSTANCE: DateShowDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            // Built once, on first access, under a lock, so every caller reuses this fragment and
            // the last setter call wins.
            DateShowDialog()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // No layout id goes to the constructor, so the base call gives null here and the binding
        // branch inflates the view.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_date_show,
                container,
                false
            )
            mView = dataBinding?.root
        }
        return mView
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        // Each handler closes the dialog before it notifies the listener, so the flag is already
        // cleared when the callback runs.
        dataBinding?.ivDateDelete?.setOnClickListener {
            onDismiss()
            onDateListener?.cancel()
        }
        dataBinding?.tvDateRight?.setOnClickListener {
            onDismiss()
            onDateListener?.right()
        }
        dataBinding?.tvDateLeft?.setOnClickListener {
            onDismiss()
            onDateListener?.left()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here too, so a later show is not blocked after the view goes away by some path
        // other than the buttons.
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setCancelable(false) //这意味着当按下后退按钮时，对话框将不会被取消
            mDialog!!.setCanceledOnTouchOutside(false)
            val window = mDialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(0)) // 透明背景

                //设置显示在顶部
                window.setGravity(Gravity.TOP)
                //设置宽度全屏
                window.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.attributes.dimAmount = 0f
                // FLAG_DIM_BEHIND | FLAG_NOT_FOCUSABLE
                window.attributes.flags = 10
                // Because gravity is TOP, y works as a downward offset from the top edge.
                window.attributes.y = requireContext().resources.getDimensionPixelSize(R.dimen.dp_55)
            }

            // Both cancel and dismiss go through onDismiss, so isShown resets however the dialog
            // closes.
            mDialog!!.setOnShowListener(null)
            mDialog!!.setOnCancelListener {
                onDismiss()
            }
            mDialog!!.setOnDismissListener {
                onDismiss()
            }
        }
        // The base onStart is what shows the dialog, so the window settings above are in place
        // before it appears.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (mDialog != null) {
            dataBinding?.tvDateTip?.text = contentStr

            // If no gender has been stored, the Woman default is used, so the labels become
            // reject/accept.
            if (DataStoreBase.getInt(App.getInstance(), "gender", Constant.Companion.GenderType.Woman.gender) == Constant.Companion.GenderType.Woman.gender) {
                dataBinding?.tvDateLeft?.text = "拒绝"
                dataBinding?.tvDateRight?.text = "接受"
            } else {
                dataBinding?.tvDateLeft?.text = "余额支付"
                dataBinding?.tvDateRight?.text = "直接支付"
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Without this guard, repeated calls would add the same fragment instance again.
        if (isShowing){
            return
        }

        ft = manager.beginTransaction()
        ft?.add(this, tag)
        // Allows the commit after the host has saved its state, at the cost of the add possibly
        // being lost on restore.
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    val isShowing: Boolean
        get() = isShown

    fun onDismiss() {
        // Uses mDialog, so this must run only after onStart has assigned it, or the !! throws.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    /**
     * contentStr is copied into the view only in onResume, so a change made while the dialog is
     * showing appears on the next resume.
     */
    fun setPhotoHeadContentStr(photoHeadStr: String, contentStr: String): DateShowDialog {
        this.photoHeadStr = photoHeadStr
        this.contentStr = contentStr
        return this
    }

    fun setOnDateListener(onDateListener: OnDateListener): DateShowDialog {
        this.onDateListener = onDateListener
        return this
    }


    interface OnDateListener {
        fun left()

        fun right()

        fun cancel()
    }

}
