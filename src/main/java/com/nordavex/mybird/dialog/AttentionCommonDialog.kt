/*
 * A centered confirmation dialog that shows a title with either one button or a left/right pair of
 * buttons. It is reached through one shared, lazily created instance. Callers chain the setters
 * for texts, type and listeners, then call show, which adds the fragment in a transaction
 * committed with state loss allowed. onCreateView inflates the binding, onStart places it in the
 * window and sizes it, and onResume copies the stored texts into the views. The isShown flag
 * blocks a second show until a button, a cancel, a dismiss or view destruction clears it.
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

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant.Companion.CommonType
import com.nordavex.mybird.databinding.DialogAttentionCommonBinding

class AttentionCommonDialog : DialogFragment() {
    private val TAG = AttentionCommonDialog::class.java.simpleName
    private lateinit var dataBinding: DialogAttentionCommonBinding
    private var mDialog: Dialog? = null
    /**
     * Set by show before the fragment is actually displayed, so a second show call right after the
     * first is ignored.
     */
    private var isShown = false
    /**
     * Transaction from the last show call; dismiss reuses it.
     */
    private var ft: FragmentTransaction? = null
    private var textTitle: String? = null
    private var textSingle: String? = null
    private var textMultipleLeft: String? = null
    private var textMultipleRight: String? = null
    private var onSingleListener: OnSingleListener? = null
    private var onMultipleListener: OnMultipleListener? = null
    /**
     * Read in onResume: Single shows one button, and any other value shows the left/right pair.
     */
    private var commonType = CommonType.Single

    companion object {
        /**
         * One dialog object serves every caller, so texts, type and listeners set earlier stay
         * until they are overwritten.
         */
        val INSTANCE: AttentionCommonDialog by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AttentionCommonDialog() }
        private var mView: View? = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A DialogFragment with no layout returns null here, so the binding is inflated below.
        // dataBinding is assigned only in that branch, and onActivityCreated and onStart both read
        // it.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (null == mView) {
            dataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_attention_common,
                null, false)
            mView = dataBinding.root
        }
        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each button closes the dialog through onDismiss before calling its listener; with no
        // listener set, the button only closes the dialog.
        dataBinding.tvSingle.setOnClickListener {
            onDismiss()
            onSingleListener?.okay()
        }
        dataBinding.tvMultipleLeft.setOnClickListener {
            onDismiss()
            onMultipleListener?.left()
        }
        dataBinding.tvMultipleRight.setOnClickListener {
            onDismiss()
            onMultipleListener?.right()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the flag however the view goes away, so a later show is not blocked.
        isShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        // Runs before super.onStart, which shows the dialog, so content, size and listeners are in
        // place when it appears.
        mDialog = dialog
        if (mDialog != null) {
            mDialog!!.setContentView(dataBinding.root)
            mDialog!!.setCancelable(true)
            mDialog!!.setCanceledOnTouchOutside(true)
            val window = mDialog!!.window
            if (window != null) {
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setGravity(Gravity.CENTER)
                val lp = window.attributes
                // Width is the screen width minus the dp_70 dimension; for example, a 1080 px
                // screen with that dimension at 210 px gives an 870 px dialog.
                lp.width = ScreenUtils.getScreenWidth() - requireContext().resources.getDimensionPixelSize(
                    R.dimen.dp_70
                )
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            mDialog!!.setOnShowListener(null)
            // Back press, outside touch and dismiss all pass through onDismiss, so isShown is
            // reset.
            mDialog!!.setOnCancelListener { onDismiss() }
            mDialog!!.setOnDismissListener { onDismiss() }
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Texts are reapplied on every resume, so setters called before show take effect; a null
        // text leaves its view empty.
        if (mDialog != null) {
            dataBinding.tvTitle.text = textTitle
            when (commonType) {
                CommonType.Single -> {
                    dataBinding.tvSingle.visibility = View.VISIBLE
                    dataBinding.tvMultipleLeft.visibility = View.GONE
                    dataBinding.tvMultipleRight.visibility = View.GONE
                    dataBinding.tvSingle.text = textSingle
                }
                else -> {
                    dataBinding.tvSingle.visibility = View.GONE
                    dataBinding.tvMultipleLeft.visibility = View.VISIBLE
                    dataBinding.tvMultipleRight.visibility = View.VISIBLE
                    dataBinding.tvMultipleLeft.text = textMultipleLeft
                    dataBinding.tvMultipleRight.text = textMultipleRight
                }
            }
        }
    }

    fun setTextTitle(textTitle: String): AttentionCommonDialog {
        this.textTitle = textTitle
        return this
    }

    fun setCommonType(commonType: CommonType): AttentionCommonDialog {
        this.commonType = commonType
        return this
    }

    fun setTextSingle(textSingle: String): AttentionCommonDialog {
        this.textSingle = textSingle
        return this
    }

    fun setTextMultiple(textMultipleLeft: String, textMultipleRight: String): AttentionCommonDialog {
        this.textMultipleLeft = textMultipleLeft
        this.textMultipleRight = textMultipleRight
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns early while a previous show has not been cleared.
        if (isShowing) {
            return
        }
        ft = manager.beginTransaction()
        if (ft != null) {
            ft!!.add(this, tag)
        }
        if (ft != null) {
            // Allowing state loss lets show run even after the host has saved its state.
            ft!!.commitAllowingStateLoss()
        }
        isShown = true
    }

    override fun dismiss() {
        // Dismisses without failing on saved state, then clears the flag.
        super.dismissAllowingStateLoss()
        if (ft != null) {
            ft!!.remove(this)
        }
        isShown = false
    }

    val isShowing: Boolean
        get() = isShown

    fun onDismiss() {
        // Needs mDialog stored by onStart; passes it to DialogFragment.onDismiss, which closes the
        // fragment, then clears isShown.
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnMultipleListener(onMultipleListener: OnMultipleListener): AttentionCommonDialog {
        this.onMultipleListener = onMultipleListener
        return this
    }

    fun setOnSingleListener(onSingleListener: OnSingleListener): AttentionCommonDialog {
        this.onSingleListener = onSingleListener
        return this
    }

    /**
     * Callbacks for the two-button layout, fired after the dialog closes.
     */
    interface OnMultipleListener {
        fun left()
        fun right()
    }

    /**
     * Callback for the single button, fired after the dialog closes.
     */
    interface OnSingleListener {
        fun okay()
    }

}
