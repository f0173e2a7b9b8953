/*
 * Two-column picker whose second column lists options2Items at the first column's selected index
 * and is refilled whenever the first column moves. Confirm reports both indexes, with 0 for the
 * third.
 */
package com.nordavex.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.nordavex.pickerview.configure.PickerOptions;
import com.nordavex.wheelview.interfaces.IPickerViewData;

import java.util.List;

/**
 * 两级联动的条件选择器: 第二列显示第一列选中项对应的列表
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private List<? extends List<?>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        picker1 = addColumn();
        picker2 = addColumn();
        // setPicker must run before the first column can change, because this listener reads
        // options2Items.
        picker1.setOnValueChangedListener((p, oldValue, newValue) ->
                fill(picker2, options2Items.get(newValue), options.restoreItem ? 0 : picker2.getValue()));
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<?>> options2Items) {
        this.options2Items = options2Items;
        fill(picker1, options1Items, 0);
        fill(picker2, options2Items.get(0), 0);
    }

    private static void fill(NumberPicker picker, List<?> items, int value) {
        // Always at least one row, so an empty list shows a single blank row.
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        // Cleared so the picker does not read the old labels against the new range.
        picker.setDisplayedValues(null);
        // Keeps the value within range: index 5 on a 3-item list becomes 2.
        setRange(picker, 0, texts.length - 1, Math.min(value, texts.length - 1));
        picker.setDisplayedValues(texts);
    }

    @Override
    protected void onSubmit(View v) {
        options.optionsSelectListener.onOptionsSelect(picker1.getValue(), picker2.getValue(), 0, v);
    }
}
