/*
 * Shows a centered VIP-benefit card whose content depends on a VipDesType, with a confirm button
 * that closes the dialog and then notifies an OnVipListener. Callers take the shared instance from
 * the companion, chain setVipDesType and setOnVipListener, then call show. onCreateView inflates
 * the binding, onStart puts its root into the dialog window and sizes it, and onResume switches
 * the visible section and title for the chosen type. An isShown flag is set by show and cleared by
 * dismiss, onDismiss and onDestroyView, so show does nothing while it is true.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.activity.setVipRight
import com.nordavex.mybird.databinding.DialogVipDesBinding

class VipDesDialog : DialogFragment() {

    private val TAG = VipDesDialog::class.java.simpleName

    companion object {

        /**
         * Built once on first access and then reused, so a type or listener set for an earlier
         * show stays in place until it is set again.
         */
        private val lazyInstance = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { VipDesDialog() }
        val instance: VipDesDialog by lazyInstance
        /**
         * Kept in the companion, so this value is shared by every instance rather than held per
         * dialog.
         */
        private var mView: View? = null
    }

    private var mDialog: Dialog? = null
    private lateinit var dataBinding: DialogVipDesBinding
    private var ft: FragmentTransaction? = null
    private var isShown = false
    private var vipDesType = VipDesType.VipDesNickname

    enum class VipDesType(val vipDesType: Int) {
        VipDesNickname(1),
        VipDesRecord(2),
        VipDesCoin(3),
        VipDesMark(4),
        VipDesFront(5),
    }

    private var onVipListener: OnVipListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base DialogFragment gives no view here unless a layout was supplied, so the branch
        // below inflates the binding; dataBinding is assigned only in that branch, and later
        // callbacks depend on it.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater,
                R.layout.dialog_vip_des,
                null,
                false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is closed first, and the listener is notified only after that.
        dataBinding.tvRight.setOnClickListener {
            onDismiss()
            onVipListener?.okay()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag here lets a later show call go through once the view has been torn
        // down.
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        //点击区域外消失
        mDialog = dialog
        if (mDialog != null) {
            //重设View
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val dialogWindow = mDialog!!.window
            if (dialogWindow != null) {
                // A ColorDrawable with value 0 is fully transparent, so only the layout's own
                // background shows.
                dialogWindow.setBackgroundDrawable(ColorDrawable(0))
                dialogWindow.setGravity(Gravity.CENTER)
                // For example, on a 1080 px wide screen where dp_70 resolves to 210 px, the window
                // is 870 px wide; its height follows the content.
                dialogWindow.attributes.width =
                    ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                dialogWindow.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Both cancel and dismiss go through onDismiss, so isShown is cleared whichever way
            // the dialog closes.
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // mDialog is assigned in onStart, which runs before onResume, so this block only runs when
        // a dialog window exists.
        if (mDialog != null) {
            when (vipDesType) {
                // Nickname and Mark share the nickname section and differ only in the visibility
                // of the VIP mark icon and in the tip text; the other types leave that icon as it
                // was.
                VipDesType.VipDesNickname -> {
                    dataBinding.constraintNickname.visibility = View.VISIBLE
                    dataBinding.constraintRecord.visibility = View.GONE
                    dataBinding.constraintCoin.visibility = View.GONE
                    dataBinding.constraintFront.visibility = View.GONE
                    dataBinding.ivNicknameVipMark.visibility = View.GONE
                    dataBinding.tvNicknameTip.text = "尊贵红色，让您在朴鸟各个位置中格外显眼"
                    setVipRight(requireContext(), dataBinding.tvTitle, "昵称变红")
                }
                VipDesType.VipDesRecord -> {
                    dataBinding.constraintNickname.visibility = View.GONE
                    dataBinding.constraintRecord.visibility = View.VISIBLE
                    dataBinding.constraintCoin.visibility = View.GONE
                    dataBinding.constraintFront.visibility = View.GONE
                    setVipRight(requireContext(), dataBinding.tvTitle, "查看访问记录")
                    // Builds the tip from three spans: the number in red between two gray phrases.
                    SpanUtils.with(dataBinding.tvSeeTip)
                        .append("哇，有")
                        .setForegroundColor(ContextCompat.getColor(App.instance,
                            R.color.gray_999999))
                        .append("10")
                        .setForegroundColor(ContextCompat.getColor(App.instance, R.color.red_FB1657))
                        .append("个人在偷偷的看你，对你感兴趣！")
                        .setForegroundColor(ContextCompat.getColor(App.instance,
                            R.color.gray_999999))
                        .create()
                }
                VipDesType.VipDesCoin -> {
                    dataBinding.constraintNickname.visibility = View.GONE
                    dataBinding.constraintRecord.visibility = View.GONE
                    dataBinding.constraintCoin.visibility = View.VISIBLE
                    dataBinding.constraintFront.visibility = View.GONE
                    setVipRight(requireContext(), dataBinding.tvTitle, "送金币")
                }
                VipDesType.VipDesMark -> {
                    dataBinding.constraintNickname.visibility = View.VISIBLE
                    dataBinding.constraintRecord.visibility = View.GONE
                    dataBinding.constraintCoin.visibility = View.GONE
                    dataBinding.constraintFront.visibility = View.GONE
                    dataBinding.ivNicknameVipMark.visibility = View.VISIBLE
                    dataBinding.tvNicknameTip.text="会员标识，让您在朴鸟与众不同"
                    setVipRight(requireContext(), dataBinding.tvTitle, "专属会员标识")
                }
                VipDesType.VipDesFront -> {
                    dataBinding.constraintNickname.visibility = View.GONE
                    dataBinding.constraintRecord.visibility = View.GONE
                    dataBinding.constraintCoin.visibility = View.GONE
                    dataBinding.constraintFront.visibility = View.VISIBLE
                    setVipRight(requireContext(), dataBinding.tvTitle, "首页优先展示")
                }
            }

        }
    }

    fun setVipTitle(title:String){
    }

    /**
     * Returns this so calls can be chained; the new type is applied on the next onResume.
     */
    fun setVipDesType(vipDesType: VipDesType):VipDesDialog{
        this.vipDesType = vipDesType
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early when the dialog is already marked as shown, so repeated calls add no
        // second fragment.
        if (isShowing()) {
            return
        }
        ft = manager.beginTransaction()
        // Committing with allowed state loss means the add does not throw when the host state has
        // already been saved.
        ft?.add(this, tag).also {
            ft?.commitAllowingStateLoss()
        }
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
        // mDialog!! throws if this runs before onStart has assigned the dialog.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    /**
     * Returns this so the listener can be set in the same chain as the type.
     */
    fun setOnVipListener(onVipListener: OnVipListener):VipDesDialog {
        this.onVipListener = onVipListener
        return this
    }

    /**
     * okay is called when the confirm text is tapped, after the dialog has been dismissed.
     */
    interface OnVipListener {
        fun okay()
    }
}
