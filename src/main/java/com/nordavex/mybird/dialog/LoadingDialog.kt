/*
 * Shows a centred loading dialog sized to its content, using one shared instance from the
 * companion. Callers may call setCancelableNot, then show, which finds the top activity's fragment
 * manager and adds the fragment in a transaction that allows state loss. The isShown flag turns
 * repeat shows into no-ops. It is cleared by dismiss, by a cancel or dismiss event, or when the
 * view is destroyed. onStart sets up the dialog window each time the fragment starts, and onResume
 * then applies the non-cancelable setting over it.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogLoadingBinding

class LoadingDialog : DialogFragment() {

    private val TAG="LoadingDialog"

    companion object{
        /**
         * Held in the companion, so this view reference is shared by every instance rather than
         * owned by one.
         */
        private var mView: View? = null
        /**
         * Created once on first access, under a lock, and reused for every later show, so settings
         * made on it carry over between shows.
         */
        val instance: LoadingDialog by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            LoadingDialog()
        }
    }

    private var isShown: Boolean = false
    private var mDialog: Dialog? = null
    private lateinit var dataBinding: DialogLoadingBinding
    private var ft: FragmentTransaction? = null
    private var isCancelNot: Boolean = false // 是否不可取消
    //region 生命周期
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // The base DialogFragment supplies no view here unless it was given a layout, so the
        // binding is inflated here; onStart depends on this because dataBinding is lateinit.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_loading, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view!!, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        val dialog: LoadingDialog
        if (null != mDialog) {
            dialog = this
            // Cancel and outside-touch dismissal are turned on at every start; onResume runs
            // afterwards, and that is where setCancelableNot(true) turns them off again.
            dialog!!.mDialog!!.setContentView(dataBinding.root)
            dialog!!.mDialog!!.setCancelable(true)
            dialog!!.mDialog!!.setCanceledOnTouchOutside(true)
            //居中显示
            val window = dialog!!.mDialog!!.window
            if (window != null) { //去掉dialog默认的padding
                window!!.setBackgroundDrawable(ColorDrawable(0))
                window!!.setGravity(Gravity.CENTER)
                //设置dialog的宽高随内容
                window!!.getAttributes().width = WindowManager.LayoutParams.WRAP_CONTENT
                window.getAttributes().height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            dialog!!.mDialog!!.setOnShowListener(null)
            // Both cancel and dismiss events go to onDismiss, so isShown is cleared however the
            // dialog closes.
            dialog!!.mDialog!!.setOnCancelListener(DialogInterface.OnCancelListener { onDismiss() })
            dialog!!.mDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { onDismiss() })
        }

        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        if (isCancelNot) { // 不取消
            if (null != mDialog) {
                mDialog!!.setCancelable(false)
                mDialog!!.setCanceledOnTouchOutside(false)
            }
        }

    }
    //endregion

    fun setCancelableNot(isCancelNot: Boolean): LoadingDialog {
        this.isCancelNot = isCancelNot
        return this
    }

    /**
     * 显示
     */
    fun show() {
        // The cast throws if the topmost activity is not an AppCompatActivity, so this overload
        // needs one in front.
        val activity = ActivityUtils.getTopActivity() as AppCompatActivity
        val manager = activity.getSupportFragmentManager()
        show(manager)
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show while the flag is set returns without adding the fragment again.
        if (isShowing ) {
            return
        }
        this.ft = manager.beginTransaction()
        this.ft?.add(this, tag)
        this.ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        this.ft?.remove(this)
        isShown = false
    }

    val isShowing: Boolean
        get() = isShown

    fun onDismiss() {
        var dialog: DialogInterface? = null
        if (null != mDialog) {
            dialog = mDialog
        }
        super.onDismiss(dialog!!)
        isShown = false
    }

}
