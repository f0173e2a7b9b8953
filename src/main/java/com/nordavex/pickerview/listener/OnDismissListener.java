/*
 * Dismiss callback that receives a single untyped Object argument.
 */
package com.nordavex.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
