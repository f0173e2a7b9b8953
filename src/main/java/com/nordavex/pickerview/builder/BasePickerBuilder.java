/*
 * Holds the settings shared by the time and option picker builders. Each builder makes its own
 * PickerOptions, and every setter writes one field and returns the builder typed as the subclass.
 * The subclass's build() hands that same options object to the view, whose constructor reads the
 * texts, colours and outside-touch rule.
 */
package com.nordavex.pickerview.builder;

import android.content.Context;

import com.nordavex.pickerview.configure.PickerOptions;

/**
 * 两种选择器共有的设置
 */
@SuppressWarnings("unchecked")
public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions options;

    protected BasePickerBuilder(Context context) {
        options = new PickerOptions(context);
    }

    public B setBgColor(int color) {
        options.bgColor = color;
        return (B) this;
    }

    public B setCancelText(String text) {
        options.cancelText = text;
        return (B) this;
    }

    public B setCancelColor(int color) {
        options.cancelColor = color;
        return (B) this;
    }

    public B setSubmitText(String text) {
        options.submitText = text;
        return (B) this;
    }

    public B setSubmitColor(int color) {
        options.submitColor = color;
        return (B) this;
    }

    public B setTitleText(String text) {
        options.titleText = text;
        return (B) this;
    }

    public B setTitleColor(int color) {
        options.titleColor = color;
        return (B) this;
    }

    public B setTextColorCenter(int color) {
        options.textColorCenter = color;
        return (B) this;
    }

    /**
     * False stops a tap outside the dialog from dismissing it.
     */
    public B setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return (B) this;
    }

    // The four below style a drawn wheel; the plain NumberPicker columns have no such settings.

    public B setDividerColor(int color) {
        return (B) this;
    }

    public B setItemVisibleCount(int count) {
        return (B) this;
    }

    public B setLineSpacingMultiplier(float multiplier) {
        return (B) this;
    }

    public B isAlphaGradient(boolean alphaGradient) {
        return (B) this;
    }
}
