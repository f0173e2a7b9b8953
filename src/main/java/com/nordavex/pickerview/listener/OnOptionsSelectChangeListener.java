/*
 * Reports the three option indices whenever the option selection changes.
 */
package com.nordavex.pickerview.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
