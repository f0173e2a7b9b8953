// Stands in for the chat UI kit's TitleBarLayout: a bar with a back group on the left (with an optional title), a
// middle title and a right group holding an icon.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

public class TitleBarLayout extends LinearLayout implements ITitleBarLayout {
    private final View leftGroup;
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final View rightGroup;
    private final ImageView rightIcon;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_bar_layout, this);
        leftGroup = findViewById(R.id.page_title_left_group);
        leftTitle = findViewById(R.id.page_title_left_text);
        middleTitle = findViewById(R.id.page_title);
        rightGroup = findViewById(R.id.page_title_right_group);
        rightIcon = findViewById(R.id.page_title_right_icon);
    }

    /**
     * Any position other than LEFT sets the middle title in this stub, and its enum has no RIGHT;
     * the kit's enum also has RIGHT, for a title in the right group.
     */
    public void setTitle(String title, Position position) {
        (position == Position.LEFT ? leftTitle : middleTitle).setText(title);
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    public void setOnRightClickListener(OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public View getRightGroup() {
        return rightGroup;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }
}
