/*
 * Page events a banner forwards to each added listener, in the form ViewPager2 reports them.
 */
package com.nordavex.easybanner.listener;

/**
 * Banner翻页回调, position为真实的数据下标
 */
public interface OnPageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
