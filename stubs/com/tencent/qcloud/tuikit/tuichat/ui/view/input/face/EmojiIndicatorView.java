// Stands in for the chat UI kit's EmojiIndicatorView: one dot per page, the current page's dot dark.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.tencent.qcloud.tuicore.util.ScreenUtil;

public class EmojiIndicatorView extends LinearLayout {
    public EmojiIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void init(int count) {
        removeAllViews();
        int size = ScreenUtil.getPxByDp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackground(dot(i == 0));
            addView(dot, params);
        }
    }

    public void playBy(int from, int to) {
        if (from < getChildCount()) getChildAt(from).setBackground(dot(false));
        if (to < getChildCount()) getChildAt(to).setBackground(dot(true));
    }

    private static GradientDrawable dot(boolean current) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(current ? 0xFF666666 : 0xFFCCCCCC);
        return dot;
    }
}
