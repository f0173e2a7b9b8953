/*
 * Text field that shows a clear icon at its right end while it holds non-blank text, and empties
 * itself when a tap is released over that icon. A text watcher toggles the icon after each edit.
 * The touch handler clears the text, which fires the watcher and hides the icon again.
 */
package com.nordavex.mybird.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.nordavex.mybird.R

class ClearEditText : AppCompatEditText {
    private val drawable: Drawable
    private var rightClearDrawable: Drawable? = null

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        drawable = ContextCompat.getDrawable(context, R.mipmap.icon_delete)!!
        // Bounds must be set here because setCompoundDrawables draws with the drawable's own
        // bounds rather than its intrinsic size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        compoundDrawablePadding=context.resources.getDimensionPixelSize(R.dimen.dp_5)
        addTextChangedListener(TextWatchImpl())
        // Starts with the icon hidden; only the watcher shows it, after an edit.
        setHideRightClearDrawable(false)
    }

    private inner class TextWatchImpl : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // Characters up to and including space are trimmed, so text of only spaces counts as
            // empty and hides the icon.
            if (!"$text".trim { it <= ' ' }.equals("", ignoreCase = true) && "$text".trim { it <= ' ' }.isNotEmpty()) {
                setHideRightClearDrawable(true)
            } else {
                setHideRightClearDrawable(false)
            }
        }
    }

    private fun setHideRightClearDrawable(isVisible: Boolean) {
        rightClearDrawable = if (isVisible) drawable else null
        // Only the right slot changes; the other three compound drawables are passed back as they
        // are.
        this.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], rightClearDrawable, compoundDrawables[3])
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        // totalPaddingRight includes the icon and its padding, so with width 300 and
        // totalPaddingRight 40, a release at x between 260 and 300 hits the icon.
        val rightClearDrawableStartX = width - totalPaddingRight
        val eventX = width.toFloat()
        val eventY = event.y
        val x1 = eventY.toInt()
        // A tap released inside the right padding area (where the clear icon sits) clears the text
        if (event.action == MotionEvent.ACTION_UP) {
            if (x > rightClearDrawableStartX && x < eventX && x1 < height) {
                setText("")
            }
        }
        // The event still goes to the base class, so normal focus and cursor handling go on.
        return super.onTouchEvent(event)
    }
}
