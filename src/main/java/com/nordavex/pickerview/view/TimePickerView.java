/*
 * Date and time picker over six columns, from year down to second. Each column change writes its
 * value into a working Calendar. clampAndRefresh then pulls that Calendar back inside the start
 * and end bounds and rebuilds every column's range and labels from it. Confirm passes the
 * Calendar's time to the listener, and hidden columns still take part in the range logic.
 */
package com.nordavex.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.nordavex.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * 时间选择器: 年 月 日 时 分 秒 六列(按type显示), 取值限制在起止时间之内
 */
public class TimePickerView extends BasePickerView {
    /**
     * Must run from the largest unit to the smallest, since clampAndRefresh narrows each column
     * using the ones above it.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar current;
    private final Calendar start;
    private final Calendar end;

    public TimePickerView(PickerOptions options) {
        super(options);
        // Cloned so picking does not change the caller's Calendar.
        current = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        start = options.startDate != null ? options.startDate : boundary(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : boundary(2100, 11, 31, 23, 59, 59);
        for (int i = 0; i < FIELDS.length; i++) {
            final int field = FIELDS[i];
            NumberPicker picker = addColumn();
            picker.setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            picker.setOnValueChangedListener((p, oldValue, newValue) -> select(field, newValue));
            pickers[i] = picker;
        }
        // Gives every column its range before the dialog is shown.
        clampAndRefresh();
    }

    private static Calendar boundary(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private void select(int field, int value) {
        int day = current.get(Calendar.DAY_OF_MONTH);
        // The day goes to 1 before the change so a month or year switch cannot roll over: on 31
        // January, choosing February gives 28 or 29 instead of early March.
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampAndRefresh();
    }

    /**
     * 当前时间限制在起止之间; 高位列与起止时间相同时, 该列下一列的范围也受起止时间限制
     */
    private void clampAndRefresh() {
        // Copies the bound's full time, so a start of 10:00 lifts a chosen 09:30 to 10:00.
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int value = current.get(field);
            // With a start of 2020-05-10 and year 2020, the months begin at May; in 2021 they
            // begin at January.
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            // Each value shows with its label (months from 1), as the picker's wheel and its selected row both read.
            String[] texts = new String[max - min + 1];
            for (int v = min; v <= max; v++) texts[v - min] = (field == Calendar.MONTH ? v + 1 : v) + options.labels[i];
            pickers[i].setDisplayedValues(null);
            setRange(pickers[i], min, max, value);
            pickers[i].setDisplayedValues(texts);
            // Once a column differs from the bound, every lower column gets its full natural
            // range.
            atStart &= value == start.get(field);
            atEnd &= value == end.get(field);
        }
    }

    @Override
    protected void onSubmit(View v) {
        options.timeSelectListener.onTimeSelect(current.getTime(), v);
    }
}
