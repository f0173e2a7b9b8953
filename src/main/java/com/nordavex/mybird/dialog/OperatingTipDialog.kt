/*
 * Builds a confirm-style tip dialog from one shared instance. Callers chain setters for title
 * visibility and text, tip text, button labels with colour resources, which button confirms, and
 * an okay listener, then call show. The settings live in fields that are saved to the state
 * bundle, read back in onCreate, and pushed into the bound views in onResume, after onStart has
 * sized the window. A tap on either button may fire okay and then closes the dialog through
 * onDismiss. That call, like cancel and dismiss events, clears the isShown flag that blocks
 * repeated shows.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.nordavex.mybird.App
import com.nordavex.mybird.R
import com.nordavex.mybird.databinding.DialogOperatingTipBinding

class OperatingTipDialog : DialogFragment()  {

    companion object{
        /**
         * Shared by every instance through the companion, and cleared in onDestroyView.
         */
        private var mView: View? = null
        val INSTANCE: OperatingTipDialog by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            OperatingTipDialog()
        }
    }

    //region 参数
    private val TAG=OperatingTipDialog::class.java.simpleName
    /**
     * Set when show adds the fragment. Cleared by dismiss, by any cancel or dismiss event, and in
     * onDestroyView; while it is set, show does nothing.
     */
    private var isShown: Boolean = false
    private var mDialog: Dialog? = null
    private var ft: FragmentTransaction? = null
    private var dataBinding: DialogOperatingTipBinding? = null


    //标题内容是否显示
    private var visi: Boolean? = null
    //为true时由tvOkay触发确定回调，否则由tvCancel触发
    private var visiLeft: Boolean? = null
    //标题内容
    private var textTitle: String? = null
    //提示内容
    private var textTip: String? = null
    //确定按钮内容
    private var textSubmit: String? = null
    //取消按钮内容
    private var textCancel: String? = null
    //确定按钮颜色
    private var resSubmit: Int? = null
    //取消按钮颜色
    private var resCancel: Int? = null

    private var onOkayListener: OnOkayListener?=null
    private var onDismissListener: OnDismissListener?=null
    //endregion

    //region 生命周期
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            val mBinding = DataBindingUtil.inflate<DialogOperatingTipBinding>(layoutInflater, R.layout.dialog_operating_tip, container, false)
            dataBinding = mBinding
            mView = dataBinding?.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view!!, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding?.tvOkay?.setOnClickListener {
            // visiLeft is unwrapped here, so setLeftOkay must have been called before either
            // button is tapped; tvCancel below does the same with the test inverted.
            if (visiLeft!!) {
                onOkayListener?.okay()
            }
            // The dialog closes after the optional callback on either button, so the okay listener
            // runs before the dialog is taken down.
            onDismiss()
        }
        dataBinding?.tvCancel?.setOnClickListener {
            if (!visiLeft!!) {
                onOkayListener?.okay()
            }
            onDismiss()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        if (savedInstanceState != null) {
            // Booleans and colour ids are restored only when their key was saved, so a value that
            // was null before recreation stays null; the strings are read back directly and come
            // back null when absent.
            if (savedInstanceState.containsKey("visi")) visi = savedInstanceState.getBoolean("visi")
            if (savedInstanceState.containsKey("visiLeft")) visiLeft = savedInstanceState.getBoolean("visiLeft")
            textTitle = savedInstanceState.getString("textTitle")
            textTip = savedInstanceState.getString("textTip")
            textSubmit = savedInstanceState.getString("textSubmit")
            textCancel = savedInstanceState.getString("textCancel")
            if (savedInstanceState.containsKey("resSubmit")) resSubmit = savedInstanceState.getInt("resSubmit")
            if (savedInstanceState.containsKey("resCancel")) resCancel = savedInstanceState.getInt("resCancel")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null Booleans and Ints are skipped rather than written, and the containsKey checks in
        // onCreate depend on this.
        visi?.let { outState.putBoolean("visi", it) }
        visiLeft?.let { outState.putBoolean("visiLeft", it) }
        outState.putString("textTitle", textTitle)
        outState.putString("textTip", textTip)
        outState.putString("textSubmit", textSubmit)
        outState.putString("textCancel", textCancel)
        resSubmit?.let { outState.putInt("resSubmit", it) }
        resCancel?.let { outState.putInt("resCancel", it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the shared view and the binding here lets the next onCreateView bind a fresh
        // layout.
        mView = null
        dataBinding = null
        isShown = false
    }

    override fun onStart() {
        mDialog = dialog
        if (null != mDialog) {
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val window = mDialog!!.window
            if (window != null) { //去掉dialog默认的padding
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setGravity(Gravity.CENTER)
                //宽为屏宽减去边距，高随内容
                window!!.attributes.width = ScreenUtils.getScreenWidth()- requireContext().resources.getDimensionPixelSize(R.dimen.dp_70)
                window.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            mDialog!!.setOnCancelListener(DialogInterface.OnCancelListener { onDismiss() })
            mDialog!!.setOnDismissListener(DialogInterface.OnDismissListener { onDismiss() })
        }

        super.onStart()
    }

    override fun onResume() {
        super.onResume()

        // These lines run on every resume, so setter changes made while the dialog is hidden
        // appear the next time it resumes; visi, resSubmit and resCancel must already be set
        // because they are unwrapped.
        dataBinding?.tvTitle?.visibility=if (visi!!) View.VISIBLE else View.GONE
        dataBinding?.tvTitle?.text=textTitle
        dataBinding?.tvTitleTip?.text=textTip
        dataBinding?.tvOkay?.text=textSubmit
        dataBinding?.tvOkay?.setTextColor(ContextCompat.getColor(App.getInstance(),resSubmit!!))

        dataBinding?.tvCancel?.text=textCancel
        dataBinding?.tvCancel?.setTextColor(ContextCompat.getColor(App.getInstance(),resCancel!!))

        // The PX conversion returns the number unchanged and setTextSize(float) reads it as sp, so
        // the tip is 14sp beside a visible title and 16sp on its own.
        dataBinding?.tvTitleTip?.setTextSize(SizeUtils.applyDimension(if (visi!!)14f else 16f, TypedValue.COMPLEX_UNIT_PX))
    }
    //endregion

    fun setTitleVisi(visi:Boolean):OperatingTipDialog{
        this.visi=visi
        return this
    }

    fun setTitleText(text:String):OperatingTipDialog{
        this.textTitle=text
        return this
    }

    fun setTitleTipText(text:String):OperatingTipDialog{
        this.textTip=text
        return this
    }

    fun setLeftOkay(visiLeft:Boolean):OperatingTipDialog{
        this.visiLeft=visiLeft
        return this
    }

    fun setSubmitTextAndRes(text:String,res:Int):OperatingTipDialog{
        this.textSubmit=text
        this.resSubmit=res
        return this
    }

    fun setCancelTextAndRes(text:String,res:Int):OperatingTipDialog{
        this.textCancel=text
        this.resCancel=res
        return this
    }
    fun setOnOkayListener(onOkayListener: OnOkayListener):OperatingTipDialog {
        this.onOkayListener = onOkayListener
        return this
    }

    fun setOnDismissListener(onDismissListener: OnDismissListener):OperatingTipDialog {
        this.onDismissListener = onDismissListener
        return this
    }

    fun show(manager: FragmentManager) {
        this.show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Guarded by isShown, so calling show on the shared instance while it is up adds nothing.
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

    /**
     * Called by both button taps and by the cancel and dismiss listeners; it passes the current
     * dialog to the base onDismiss and clears isShown.
     */
    fun onDismiss() {
        var dialog: DialogInterface? = null
        if (null != mDialog) {
            dialog = mDialog
        }
        super.onDismiss(dialog!!)
        isShown = false
    }

    interface OnOkayListener{
        fun okay()
    }
    interface OnDismissListener{
        fun dismiss()
    }

}
