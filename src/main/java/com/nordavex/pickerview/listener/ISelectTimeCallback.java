/*
 * No-argument callback fired when the selected time changes.
 */
package com.nordavex.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();//选择时间
}
