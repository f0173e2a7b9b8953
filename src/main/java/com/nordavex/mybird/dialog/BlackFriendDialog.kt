/*
 * Shows a centered dialog with a title, body text and either one button or a left/right pair of
 * buttons. A close icon can also be shown, and showing it turns off cancelling with back or an
 * outside tap. Callers chain the setters on the shared instance and then call show. The stored
 * values are copied into the binding in onResume, not when a setter runs. The isShown flag blocks
 * a second add while one is up; show sets it, and onDismiss, dismiss and onDestroyView clear it.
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
import com.blankj.utilcode.util.ScreenUtils
import com.nordavex.mybird.R
import com.nordavex.mybird.api.Constant.Companion.CommonType
import com.nordavex.mybird.databinding.DialogBlackFriendBinding
import kotlin.LazyThreadSafetyMode

class BlackFriendDialog : DialogFragment() {

    private val TAG = this::class.java.simpleName
    private var ft: FragmentTransaction? = null
    private var mDialog: Dialog? = null
    private var isShown = false
    private var isShowDelete = false
    /**
     * Defaults to Single, so the two-button pair stays hidden unless setCommonType picks another
     * type.
     */
    private var commonType: CommonType = CommonType.Single
    private var textTitle: String? = null
    private var textContent: String? = null
    private var textMultipleLeft: String? = null
    private var textMultipleRight: String? = null
    private var textSingle: String? = null
    private var onBlackFriendListener: OnBlackFriendListener? = null
    private var onSingleListener: OnSingleListener? = null
    private lateinit var dataBinding: DialogBlackFriendBinding

    companion object {
        private var mView: View? = null
        /**
         * One instance is created lazily under a lock and reused for every show, so texts, type
         * and listeners set earlier stay until they are overwritten.
         */
        val instance: BlackFriendDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED)
        {
            BlackFriendDialog()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the no-argument constructor the base class supplies no layout, so this returns null
        // and the binding branch inflates the view.
        mView = super.onCreateView(inflater, container, savedInstanceState)
        if (mView == null) {
            // No parent and no attach, because onStart hands the root to the dialog through
            // setContentView.
            dataBinding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.dialog_black_friend,
                null, false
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
        // Each button first closes the dialog and then calls the listener, which may be null, in
        // which case the click only closes.
        dataBinding.ivCancel.setOnClickListener {
            onDismiss()
            onBlackFriendListener?.cancel()
        }
        dataBinding.tvRight.setOnClickListener {
            onDismiss()
            onBlackFriendListener?.right()
        }
        dataBinding.tvLeft.setOnClickListener {
            onDismiss()
            onBlackFriendListener?.left()
        }
        dataBinding.tvSingle.setOnClickListener {
            onDismiss()
            onSingleListener?.okay()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.dialog)
    }

    override fun onStart() {
        mDialog = dialog
        mDialog?.apply {
            setContentView(dataBinding.root)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.apply {
                // The fully transparent window background lets the layout's own background show at
                // the corners.
                setBackgroundDrawable(ColorDrawable(0x00000000))
                setGravity(Gravity.CENTER)
                // Width is the screen width minus the dp_70 dimension, e.g. a 1080 px screen with
                // dp_70 at 210 px gives 870 px.
                attributes.width = ScreenUtils.getScreenWidth() -
                        (requireContext().resources.getDimensionPixelSize(R.dimen.dp_70))
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            setOnShowListener(null)
            // Cancel and dismiss both go through onDismiss so that isShown is reset however the
            // dialog closes.
            setOnCancelListener {
                onDismiss()
            }
            setOnDismissListener {
                onDismiss()
            }
        }
        // The window is set up before super.onStart, which is where the base class shows the
        // dialog.
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        mDialog?.apply {
            // The texts are applied on every resume, so changing a setter while the dialog is
            // visible shows only after the next resume.
            dataBinding.tvTitle.setText(textTitle)
            dataBinding.tvContent.setText(textContent)
            dataBinding.ivCancel.visibility = if (isShowDelete) View.VISIBLE else View.GONE
            // This overrides the true values from onStart: with the close icon visible, the user
            // can only close through the icon or a button.
            setCancelable(!isShowDelete)
            setCanceledOnTouchOutside(!isShowDelete)
            // Any type other than Single gets the left/right pair.
            when (commonType) {
                CommonType.Single -> {
                    dataBinding.tvSingle.visibility = View.VISIBLE
                    dataBinding.tvLeft.visibility = View.GONE
                    dataBinding.tvRight.visibility = View.GONE
                    dataBinding.tvSingle.setText(textSingle)
                }
                else -> {
                    dataBinding.tvSingle.visibility = View.GONE
                    dataBinding.tvLeft.visibility = View.VISIBLE
                    dataBinding.tvRight.visibility = View.VISIBLE
                    dataBinding.tvLeft.setText(textMultipleLeft)
                    dataBinding.tvRight.setText(textMultipleRight)
                }
            }
        }
    }

    fun setTextContentShowDelete(
        textTitle: String,
        textContent: String,
        isShowDelete: Boolean
    ): BlackFriendDialog {
        this.textTitle = textTitle
        this.textContent = textContent
        this.isShowDelete = isShowDelete
        return this
    }

    fun setCommonType(commonType: CommonType): BlackFriendDialog {
        this.commonType = commonType
        return this
    }

    fun setTextSingle(textSingle: String): BlackFriendDialog {
        this.textSingle = textSingle
        return this
    }

    fun setTextMultiple(textMultipleLeft: String, textMultipleRight: String): BlackFriendDialog {
        this.textMultipleLeft = textMultipleLeft
        this.textMultipleRight = textMultipleRight
        return this
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //防止重复弹出重叠对话框
        if (isShowing()) {
            return
        }
        // Commits allowing state loss, so a show after state saving does not throw, but the
        // fragment is not restored. isShown is set right away although the commit runs later.
        ft = manager.beginTransaction()
        ft?.add(this, tag)
        ft?.commitAllowingStateLoss()
        isShown = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isShown = false
    }

    override fun dismiss() {
        super.dismissAllowingStateLoss()
        ft?.remove(this)
        isShown = false
    }

    fun isShowing() = isShown

    /**
     * Needs onStart to have run first, since mDialog is only assigned there and the !! throws
     * while it is null.
     */
    fun onDismiss() {
        super.onDismiss(mDialog!!)
        isShown = false
    }

    fun setOnBlackFriendListener(onBlackFriendListener: OnBlackFriendListener): BlackFriendDialog {
        this.onBlackFriendListener = onBlackFriendListener
        return this
    }

    fun setOnSingleListener(onSingleListener: OnSingleListener): BlackFriendDialog {
        this.onSingleListener = onSingleListener
        return this
    }

    /**
     * cancel comes from the close icon, left and right from the button pair.
     */
    interface OnBlackFriendListener {
        fun cancel()

        fun left()

        fun right()
    }

    /**
     * okay comes from the single button used by the Single type.
     */
    interface OnSingleListener {
        fun okay()
    }
}
