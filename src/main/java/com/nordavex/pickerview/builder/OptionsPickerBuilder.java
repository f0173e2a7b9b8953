/*
 * Builder for the two-column option picker, whose listener receives the chosen indexes on confirm.
 */
package com.nordavex.pickerview.builder;

import android.content.Context;

import com.nordavex.pickerview.listener.OnOptionsSelectListener;
import com.nordavex.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder extends BasePickerBuilder<OptionsPickerBuilder> {

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        super(context);
        options.optionsSelectListener = listener;
    }

    /**
     * 第一列切换时第二列是否回到第一项
     */
    public OptionsPickerBuilder isRestoreItem(boolean restoreItem) {
        // False keeps the second column's current index, cut down to the new list's last entry.
        options.restoreItem = restoreItem;
        return this;
    }

    /**
     * T is chosen by the caller and types the first column's items.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }
}
