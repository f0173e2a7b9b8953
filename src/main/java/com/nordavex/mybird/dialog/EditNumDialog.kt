/*
 * Shows a centred, cancelable dialog where the user types a whole number, checks it against a
 * lower bound and an optional upper bound, and hands an accepted value to an OnOkayListener.
 * Callers configure it through the chaining setters, then call show, which adds the fragment
 * through its own transaction. onStart attaches the inflated binding to the dialog window and
 * routes cancel and dismiss events to onDismiss. onResume fills in the title and starting number.
 * The isShown flag is set by show and cleared by every dismiss path and by onDestroyView, so a
 * second show call is ignored while the dialog is open.
 */
package com.nordavex.mybird.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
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
import com.nordavex.mybird.databinding.DialogEditNumBinding
import com.nordavex.mybird.utils.MyBirdUtils
import kotlin.LazyThreadSafetyMode

class EditNumDialog : DialogFragment() {
    private val TAG: String = EditNumDialog::class.java.simpleName
    private var mDialog: Dialog? = null
    private var ft: FragmentTransaction? = null
    /**
     * True from the moment show commits the transaction until a dismiss path or onDestroyView
     * clears it.
     */
    private var isShown: Boolean = false
    private var textTitle: String? = null
    /**
     * The lower bound, starting value and upper bound are each 100 until setNumCurrentMin replaces
     * them.
     */
    private var numMin: Int = 100
    private var numCurrent: Int =100
    private var numLimited: Int =100
    private lateinit var dataBinding: DialogEditNumBinding
    private var onOkayListener: OnOkayListener? = null

    companion object {
        private var mView: View? = null

        /**
         * Lazily created shared instance; its title, bounds and listener persist from earlier uses
         * unless the setters are called again.
         */
        val INSTANCE: EditNumDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EditNumDialog()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mView = super.onCreateView(inflater, container, savedInstanceState)
        // When the base class supplies no view, the layout is inflated through data binding, which
        // also initialises dataBinding for onActivityCreated, onStart and onResume.
        if (mView == null) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_edit_num,null,false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Checks run in order: empty, not an Int, below the minimum, above the maximum; each
        // failure shows a toast and keeps the dialog open. With min 100 and limit 500, input 50
        // stops at the minimum check, 600 stops at the maximum check, and 250 reaches the
        // listener.
        dataBinding.tvRight.setOnClickListener {
            var etEditContent = dataBinding.etEdit.text.toString()
            // An empty field shows the title, when one was set, as the prompt.
            if (etEditContent.isEmpty()) {
                textTitle?.let { MyBirdUtils.showToast(it) }
                return@setOnClickListener
            }
            // toIntOrNull yields null for non-digits or values beyond Int range, such as
            // 99999999999; the toast then names the limit, or Int.MAX_VALUE when the limit is 0.
            var etEditContentNum = etEditContent.toIntOrNull() ?: run {
                MyBirdUtils.showToast("不超过${if (numLimited != 0) numLimited else Int.MAX_VALUE}")
                return@setOnClickListener
            }
            if (etEditContentNum<numMin){
                MyBirdUtils.showToast("$numMin" + "起")
                return@setOnClickListener
            }
            // a limit of 0 means no upper bound
            if (numLimited!=0&&etEditContentNum>numLimited){
                MyBirdUtils.showToast("不超过$numLimited")
                return@setOnClickListener
            }
            onOkayListener?.okay(etEditContentNum)
            // The field is cleared before closing; onResume refills it only when a title is set.
            dataBinding.etEdit.text = Editable.Factory.getInstance().newEditable("")
            onDismiss()
        }
        dataBinding.tvLeft.setOnClickListener {
            onDismiss()
        }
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
        // Runs before super.onStart so the binding root is already the dialog's content when the
        // base class shows it.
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
                // With a 1080 px screen and dp_70 resolving to 210 px, the width becomes 870 px.
                params.width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelSize(R.dimen.dp_70)
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Cancel and dismiss both route to onDismiss, so closing by back press or an outside
            // tap also clears isShown.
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
        mDialog?.run {
            if (!textTitle.isNullOrEmpty()){
                dataBinding.tvEditTitle.text = textTitle
                dataBinding.etEdit.text = Editable.Factory.getInstance().newEditable("$numCurrent")
            }
        }
    }

    fun setTextTitle(textTitle:String):EditNumDialog{
        this.textTitle = textTitle
        return this
    }

    /**
     * numCurrent is the value prefilled by onResume, and a numLimited of 0 disables the maximum
     * check.
     */
    fun setNumCurrentMin(numMin:Int,
                         numCurrent:Int,
                         numLimited:Int):EditNumDialog{
        this.numMin = numMin
        this.numCurrent = numCurrent
        this.numLimited = numLimited
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Adds this fragment directly and marks it shown at once, so a rapid second call returns
        // here.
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
     * Requires mDialog from onStart, since the non-null assertion throws otherwise.
     */
    fun onDismiss(){
        super.onDismiss(mDialog!!)
        isShown = false
    }

    interface OnOkayListener {
        fun okay(editContent: Int)
    }

    fun setOnOkayListener(onOkayListener: OnOkayListener):EditNumDialog{
        this.onOkayListener = onOkayListener
        return this
    }
}
