/*
 * Shows a bottom-anchored payment sheet that displays a price and lets the user pick one of two
 * payment methods. It returns the price and the chosen PayType through OnPayListener. Callers
 * chain setPrice and setOnPayListener on the shared instance and call show, which commits an add
 * transaction once and sets isShown. onCreateView inflates the binding, and onActivityCreated
 * wires the selection and pay clicks. onStart installs the binding root as the dialog content in a
 * full-width window, and onResume fills in the price text and the default selection. The enums
 * give each trade, business and payment type an integer code.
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
import com.nordavex.mybird.databinding.DialogPayBinding

class PayDialog : DialogFragment() {
    private val TAG = PayDialog::class.java.simpleName

    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null
    private var isShown = false
    /**
     * Defaults to 1.0 until setPrice is called; the label and the pay callback use whatever value
     * is set when onResume or the click runs.
     */
    private var price = 1.0
    private lateinit var dataBinding: DialogPayBinding

    private var onPayListener: OnPayListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cache is the companion's mView, shared by every PayDialog instance, so the binding
        // is inflated only while both it and super's view are null.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pay, null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The two method views act as a radio pair: selecting one clears the other, so at most one
        // is selected at a time.
        dataBinding.tvPayZhifubao.setOnClickListener {
            dataBinding.tvPayWechat.isSelected = false
            dataBinding.tvPayZhifubao.isSelected = true
        }
        dataBinding.tvPayWechat.setOnClickListener {
            dataBinding.tvPayZhifubao.isSelected = false
            dataBinding.tvPayWechat.isSelected = true
        }
        dataBinding.tvPay.setOnClickListener {
            onDismiss()
            // The PayType comes from the selection state: PayZhifubao if that view is selected,
            // otherwise PayWechat, so a state with neither selected reports WeChat.
            onPayListener?.pay(price, if (dataBinding.tvPayZhifubao.isSelected) PayType.PayZhifubao else PayType.PayWechat)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = getDialog()
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            // The window spans the full width and sits at the bottom, with a transparent
            // background so only the layout's own drawing shows.
            mDialog!!.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.BOTTOM)
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }

            mDialog!!.setOnShowListener(null)
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // mDialog is assigned only in onStart, so the price and selection are filled in only when
        // a dialog was obtained there.
        if (mDialog == null)
            return
        // For a price of 12.5 the label reads ￥12.5, using Kotlin's default Double-to-string
        // formatting.
        dataBinding.tvPayPrice.text = "￥$price"
        // Zhifubao is selected on resume unless WeChat was already chosen.
        if (!dataBinding.tvPayWechat.isSelected)
            dataBinding.tvPayZhifubao.isSelected = true
    }

    fun setPrice(price: Double): PayDialog {
        this.price = price
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    /**
     * Like the countdown dialog, this returns early while isShown is set and commits with state
     * loss allowed, so showing after state save does not throw.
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

    fun setOnPayListener(onPayListener: OnPayListener): PayDialog {
        this.onPayListener = onPayListener
        return this
    }

    /**
     * Each constant exposes its integer code through type; within this class only PayType is used,
     * as the value passed to pay.
     */
    enum class TradeType(val type: Int) {
        /** 充值余额  */
        TradeRecharge(1),

        /** 提现  */
        TradeCash(2),

        /** 消费  */
        TradeConsume(3),

        /** 收益  */
        TradeEarning(4)
    }

    enum class BizType(val type: Int) {
        /** 余额  */
        BizCoin(2),

        /** VIP付费  */
        BizVip(3),

        /** 到期预约  */
        BizDate(4)
    }

    enum class PayType(val type: Int) {
        /** 微信支付  */
        PayWechat(1),

        /** 支付宝支付  */
        PayZhifubao(2)
    }

    /**
     * Called once per pay click, after the dialog has been asked to close, with the current price
     * and the selected method.
     */
    interface OnPayListener {
        fun pay(price: Double, payType: PayType)
    }

    companion object {
        /** Shared dialog instance, created on first access. */
        val instance: PayDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayDialog() }

        private var mView: View? = null
    }
}
