/*
 * Shows a centered, content-sized loading dialog whose image view gets an animation from
 * MyGlideUtils each time the dialog resumes. A shared instance comes from the companion's lazy
 * INSTANCE, and callers use show(manager). That call adds the dialog through a fragment
 * transaction and sets isShown, so repeated calls are ignored while it is up. onCreateView
 * inflates the binding, and onStart installs it as the dialog content and sizes the window before
 * the dialog is shown. dismiss, onDismiss and onDestroy clear isShown so the dialog can be shown
 * again.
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

import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogVideoLoadingBinding
import com.nordavex.mybird.utils.MyGlideUtils

class VideoLoadingDialog : DialogFragment() {

    private val TAG = VideoLoadingDialog::class.java.simpleName

    private lateinit var dataBinding: DialogVideoLoadingBinding
    private var mDialog: Dialog? = null
    /**
     * Set in show and cleared in dismiss, onDismiss and onDestroy; while it is true, show returns
     * early.
     */
    private var isShown: Boolean = false
    private var ft: FragmentTransaction? = null

    companion object {

        /**
         * Companion field, so one view reference is shared by every instance.
         */
        private var mView: View? = null
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            VideoLoadingDialog()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate<DialogVideoLoadingBinding>(layoutInflater, R.layout.dialog_video_loading,null,false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.let { dialog ->
            dialog.setContentView(dataBinding.root)
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)

            dialog.window?.let {
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Centers the window and lets it wrap its content in both directions.
                it.setGravity(Gravity.CENTER)
                it.attributes.width = WindowManager.LayoutParams.WRAP_CONTENT
                it.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            dialog.setOnShowListener(null)
            // Both cancel and dismiss are routed to onDismiss to reset isShown.
            dialog.setOnCancelListener { onDismiss() }
            dialog.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        isShown = false
    }

    override fun onResume() {
        super.onResume()


        //设置动画
        MyGlideUtils.loadVideoAnimation(dataBinding.ivVideoAnimation, R.mipmap.icon_video_animation)
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShowing()) {
            return
        }
        ft = manager!!.beginTransaction()
        ft?.add(this!!, tag)
        // Commits the add even after the host has saved its state.
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    //关闭对话框
    override fun dismiss() {
        // Closes without the state-loss check and then clears the flag.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * Hands the stored dialog to the superclass dismiss handling and clears the flag.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }

}
