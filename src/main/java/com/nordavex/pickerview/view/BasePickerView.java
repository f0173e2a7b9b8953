/*
 * Builds a bottom-anchored dialog with a bar of cancel, title and confirm texts above a row where
 * subclasses add equal-width NumberPicker columns. Cancel only dismisses, while confirm first
 * calls onSubmit so the subclass reads the picker values, then dismisses. The dialog is styled
 * once in the constructor from the options, so later option changes do not restyle it.
 */
package com.nordavex.pickerview.view;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.nordavex.pickerview.configure.PickerOptions;

/**
 * 底部对话框: 取消 / 标题 / 确定, 下面是一排NumberPicker列
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout columns;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColor);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = addText(bar, options.cancelText, options.cancelColor, 0);
        // Weight 1 makes the title fill the space between the two buttons.
        addText(bar, options.titleText, options.titleColor, 1);
        TextView submit = addText(bar, options.submitText, options.submitColor, 0);
        root.addView(bar);
        columns = new LinearLayout(options.context);
        root.addView(columns);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Spans the full width at the bottom of the screen.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dismiss();
        });
    }

    private TextView addText(LinearLayout bar, String text, int color, float weight) {
        TextView view = new TextView(options.context);
        // Gives 15 dp of padding, converted to pixels by screen density.
        int padding = (int) (15 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        // Width must be 0 for the weight to share space; weight-0 texts wrap their content.
        bar.addView(view, new LinearLayout.LayoutParams(weight == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : 0,
                ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    protected NumberPicker addColumn() {
        NumberPicker picker = new NumberPicker(options.context);
        // Blocking descendant focus keeps the picker's text field from getting focus and opening a
        // keyboard.
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor exists only from API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.setTextColor(options.textColorCenter);
        columns.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    /**
     * 设置列的取值范围与当前值
     */
    protected static void setRange(NumberPicker picker, int min, int max, int value) {
        // Dropping the minimum to 0 first keeps it from exceeding the new maximum between calls,
        // such as when moving from 50..60 to 1..10.
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setMinValue(min);
        // Set after the range so the value is held within it.
        picker.setValue(value);
        // Turned off so the wheel stops at both ends.
        picker.setWrapSelectorWheel(false);
    }

    /**
     * 点击确定时回调选中的结果
     */
    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
