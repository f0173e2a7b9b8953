/*
 * Mutable settings passed from a builder to a picker view. They hold the dialog styling plus
 * fields that only the time picker or only the option picker reads.
 */
package com.nordavex.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.nordavex.pickerview.listener.OnOptionsSelectListener;
import com.nordavex.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Builder设置的参数, 由选择器读取
 */
public class PickerOptions {
    public final Context context;
    public int bgColor = Color.WHITE;
    public String cancelText = "取消";
    public String submitText = "确定";
    public String titleText = "";
    /**
     * Colours are ARGB ints.
     */
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int titleColor = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public boolean outSideCancelable = true;

    public OnTimeSelectListener timeSelectListener;
    /**
     * By default only year, month and day are shown.
     */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    /**
     * Null means the picker opens at the current time.
     */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;

    public OnOptionsSelectListener optionsSelectListener;
    public boolean restoreItem;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
