/*
 * Reports the new Date each time the time selection changes.
 */
package com.nordavex.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
