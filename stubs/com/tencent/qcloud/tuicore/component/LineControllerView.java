// Stands in for the chat UI kit's LineControllerView: a settings row with a name (android:text), and either a
// content text or, with android:checkable="true", a switch.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class LineControllerView extends LinearLayout {
    private final TextView content;
    private final Switch switchView;

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        inflate(context, R.layout.line_controller_view, this);
        content = findViewById(R.id.line_controller_content);
        switchView = findViewById(R.id.line_controller_switch);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        ((TextView) findViewById(R.id.line_controller_name)).setText(a.getText(0));
        boolean isSwitch = a.getBoolean(1, false);
        a.recycle();
        content.setVisibility(isSwitch ? GONE : VISIBLE);
        switchView.setVisibility(isSwitch ? VISIBLE : GONE);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public String getContent() {
        return content.getText().toString();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
