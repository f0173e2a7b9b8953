/*
 * Builder for the date and time picker, whose listener gets the chosen time on confirm.
 */
package com.nordavex.pickerview.builder;

import android.content.Context;

import com.nordavex.pickerview.listener.OnTimeSelectListener;
import com.nordavex.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        options.timeSelectListener = listener;
    }

    /**
     * 显示哪几列: 年, 月, 日, 时, 分, 秒
     */
    public TimePickerBuilder setType(boolean[] type) {
        // Indexes match year, month, day, hour, minute and second; the view reads six entries and
        // hides columns marked false.
        options.type = type;
        return this;
    }

    /**
     * 各列数值后的单位
     */
    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        options.labels = new String[]{year, month, day, hours, mins, seconds};
        return this;
    }

    /**
     * Either bound may be null, which falls back to the view's 1900 or 2100 defaults; unlike the
     * date, the bounds are used without copying.
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setDate(Calendar date) {
        // The view clones this, so later picks do not change the caller's Calendar.
        options.date = date;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }
}
