/*
 * Receives a tab position when a tab is chosen or chosen again.
 */
package com.nordavex.tablayout.listener;

public interface OnTabSelectListener {
    /**
     * 选中了另一个Tab
     */
    void onTabSelect(int position);

    /**
     * 再次点击当前选中的Tab
     */
    void onTabReselect(int position);
}
