/*
 * A bottom-anchored dialog collects text typed on the soft keyboard and passes it to an
 * OnTextSendListener. The constructor inflates the layout and wires the listeners before it sets
 * the window size and position. setMaxNumber and setOnTextSendListener return the dialog so calls
 * can be chained. The send button dereferences the listener with !!, so the listener has to be set
 * before that button is tapped. Every call to dismiss, including those triggered by the keyboard
 * closing or the back key, goes through the override, which resets mLastDiff and notifies the
 * listener.
 */
package com.nordavex.mybird.dialog

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordavex.mybird.R
import com.nordavex.mybird.utils.MyBirdUtils

/**
 * Views are looked up during construction, so setMaxNumber and setHint can be called right after
 * the constructor.
 */
class InputTextDialog(private val mContext: Context, theme: Int) : AppCompatDialog(mContext, theme) {

    private var etComment: EditText? = null
    private var tvCharNum: TextView? = null

    private var mOnTextSendListener: OnTextSendListener? = null

    private var imm: InputMethodManager? = null

    /**
     * Holds the last measured gap between the screen bottom and the visible frame bottom. A
     * positive value means the keyboard was covering part of the window.
     */
    private var mLastDiff = 0

    private var rootView: View? = null

    /**
     * The character counter and both send paths compare against this limit.
     */
    private var maxNumber = 100

    init {
        init()
        setLayout()
    }

    fun setMaxNumber(maxNumber: Int): InputTextDialog {
        this.maxNumber = maxNumber
        // The counter is reset to 0/maxNumber (for example 0/50) even if the field already holds
        // text.
        tvCharNum!!.text = "0/$maxNumber"
        return this
    }

    fun setHint(text: String?) {
        etComment!!.setHint(text)
    }

    private fun init() {
        rootView = layoutInflater.inflate(R.layout.dialog_input_text, null)
        setContentView(rootView!!)

        etComment = findViewById(R.id.et_comment)
        tvCharNum = findViewById(R.id.tv_char_num)
        val mContentLayout: ConstraintLayout? = findViewById(R.id.constraint_item)
        val tv_send: TextView? = findViewById(R.id.tv_send)
        val ivEmo: ImageView? = findViewById(R.id.iv_emoji)
        etComment!!.requestFocus()
        etComment!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // The count is the untrimmed length, so typing " hi" with a limit of 100 shows
                // 3/100.
                tvCharNum!!.text = "${s.length}/$maxNumber"
                // The send button is only shown while there is text to send
                tv_send?.also {
                    it.visibility =
                        if (s.toString().isNotEmpty()) View.VISIBLE
                        else View.GONE
                }

            }
        })
        ivEmo!!.setOnClickListener {}

        imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        tv_send?.setOnClickListener {
            // The trim removes leading and trailing characters at or below a space, including
            // control characters. The limit is checked on the trimmed length, so "  abc  " passes
            // here as 3 even though the counter shows 7.
            val msg = etComment!!.text.toString().trim { it <= ' ' }
            if (msg.length > maxNumber) {
                MyBirdUtils.showToast("超过最大字数限制$maxNumber")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(msg)) {
                mOnTextSendListener!!.onTextSend(msg)
                imm!!.showSoftInput(etComment, InputMethodManager.SHOW_FORCED)
                imm!!.hideSoftInputFromWindow(etComment!!.windowToken, 0)
                etComment!!.setText("")
                dismiss()
            } else MyBirdUtils.showToast("请输入文字")

            etComment?.setText(Editable.Factory.getInstance().newEditable(""))
        }


        // Unlike the send button, this path checks the untrimmed length and trims only when it
        // hands the text to the listener.
        etComment!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == KeyEvent.KEYCODE_ENTER) {
                if (etComment!!.text.length > maxNumber) {
                    MyBirdUtils.showToast("超过最大字数限制")
                } else if (etComment!!.text == null || etComment!!.text.length == 0) {
                    MyBirdUtils.showToast("请输入文字")
                } else {
                    mOnTextSendListener?.onTextSend(etComment!!.text.toString().trim { it <= ' ' })
                    imm!!.hideSoftInputFromWindow(etComment!!.windowToken, 0)
                    dismiss()
                }
                // Returning true consumes the done or enter action so it gets no further handling.
                return@OnEditorActionListener true
            }
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                dismiss()
            }
            false
        })


        etComment!!.setOnKeyListener { _, _, event ->
            Log.e("inputTag", "init: " + event.characters)
            false
        }


        // Dismiss once the soft keyboard has been closed
        mContentLayout?.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            val r = Rect()
            // For example, with a 2000px root and the visible frame ending at 1200, the difference
            // is 800 while the keyboard is open. Dismissal needs a previously positive gap, so the
            // first layout pass, before the keyboard appears, does not close the dialog.
            this@InputTextDialog.window!!.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight = this@InputTextDialog.window!!.decorView.rootView.height
            val heightDifference = screenHeight - r.bottom
            if (heightDifference <= 0 && mLastDiff > 0) {
                dismiss()
            }
            mLastDiff = heightDifference

        }

        setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
                dismiss()
            }
            false
        }
    }

    private fun setLayout() {
        window!!.setGravity(Gravity.BOTTOM)
        val p = window!!.attributes
        // These are the MATCH_PARENT and WRAP_CONTENT values, so the dialog spans the full width
        // and sizes its height to the content.
        p.width = -1
        p.height = -2
        window!!.attributes = p
        setCancelable(true)

        // Together with requestFocus on the field, this asks for the keyboard to appear as soon as
        // the dialog is shown.
        window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }


    fun setOnTextSendListener(onTextSendListener: OnTextSendListener?): InputTextDialog {
        mOnTextSendListener = onTextSendListener
        return this
    }

    override fun show() {
        super.show()

    }

    override fun dismiss() {
        super.dismiss()
        // Resetting the gap means a later show starts from a closed-keyboard state.
        mLastDiff = 0
        // The listener is told of each dismissal, whether or not text was sent.
        mOnTextSendListener?.dismiss()

    }


    /**
     * onTextSend receives trimmed text, and dismiss is called on every close.
     */
    interface OnTextSendListener {
        fun onTextSend(msg: String)
        fun dismiss()
    }
}
