/*
 * A DialogFragment shows a reward popup with a rotating background image, a title, a "+N" coin
 * count and one button. Callers chain setInfo and setOnSingleListener, then call show. The values
 * wait in fields until onResume writes them to the views. The view is inflated in onCreateView,
 * then set as the dialog's content and sized in onStart. The isShown flag, set by show and cleared
 * by dismiss, onDismiss and onDestroyView, stops the same instance from being added twice.
 */
package com.nordavex.mybird.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogVipRechargeSuccessBinding

@SuppressLint("StaticFieldLeak")
class CoinReceiveDialog : DialogFragment() {

    private var onSingleListener: OnSingleListener? = null
    private val TAG = CoinReceiveDialog::class.java.simpleName

    private var ft: FragmentTransaction? = null
    private var isShown = false
    private var mDialog: Dialog? = null
    private lateinit var dataBinding: DialogVipRechargeSuccessBinding
    private var title: String? = null
    private var coinNum: Int? = null
    private var btnStr: String? = null

    companion object {

        private var mView: View? = null
        /**
         * One shared instance, created on first access and reused by every caller.
         */
        val INSTANCE by lazy { CoinReceiveDialog() }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated only when the superclass returns no view. dataBinding is
        // lateinit, so onActivityCreated, onStart and onResume all rely on this branch having run.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_vip_recharge_success,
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
        // Tapping the button closes the dialog first, then notifies the listener if one was set.
        dataBinding.tvTry.setOnClickListener {
            onDismiss()
            if (onSingleListener != null) {
                onSingleListener!!.okay()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onStart() {
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)

            //设置背景
            val window = mDialog!!.window
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setGravity(Gravity.CENTER)
            // The width is the screen width minus the dp_70 dimension. For example, a 1080 px
            // screen with a 210 px dimension gives an 870 px wide dialog.
            window?.attributes?.width = ScreenUtils.getScreenWidth() -
                    resources.getDimensionPixelSize(R.dimen.dp_70)
            window?.attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT

            mDialog?.setOnShowListener(null)
            // Cancel and dismiss both go through onDismiss, so isShown is cleared however the
            // dialog closes.
            mDialog?.setOnCancelListener { onDismiss() }
            mDialog?.setOnDismissListener { onDismiss() }

        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // The views are filled only when onStart found a dialog. A coinNum of 50 shows as "+50".
        if (mDialog != null) {
            // 动画
            val rotateAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_rotate)
            rotateAnim.interpolator = LinearInterpolator()
            dataBinding.ivBg.startAnimation(rotateAnim)
            dataBinding.tvTitle.text = title
            dataBinding.tvCoinNum.text = ("+" + coinNum)
            dataBinding.tvTry.text = btnStr
        }
    }

    fun setInfo(title: String, coinNum: Int, btnStr: String): CoinReceiveDialog {
        this.title = title
        this.coinNum = coinNum
        this.btnStr = btnStr
        return this
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A repeated call while the flag is set does nothing.
        if (isShowing()) {
            return
        }
        val tx = manager.beginTransaction()
        ft = tx
        ft?.add(this, tag);
        // This commit is still allowed after the host has saved its state, where a plain commit
        // would throw.
        ft?.commitAllowingStateLoss();
        isShown = true
    }

    override fun dismiss() {
        // The dialog is closed without a state-loss check, and the flag is reset so show works
        // again.
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    /**
     * 判断是否显示的方法
     */
    fun isShowing(): Boolean {
        return isShown
    }

    /**
     * 用户点击取消时的处理
     */
    fun onDismiss() {
        // This requires onStart to have stored the dialog, because mDialog is asserted non-null
        // here.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnSingleListener(onSingleListener: OnSingleListener): CoinReceiveDialog {
        this.onSingleListener = (onSingleListener)
        return this
    }

    /**
     * Called only from the button's click handler, after the dialog is dismissed.
     */
    interface OnSingleListener {
        fun okay()
    }

}
