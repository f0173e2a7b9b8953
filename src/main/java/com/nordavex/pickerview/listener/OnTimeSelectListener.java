/*
 * Delivers the selected Date together with a View when a time is chosen.
 */
package com.nordavex.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);//date当前选中的时间
}
