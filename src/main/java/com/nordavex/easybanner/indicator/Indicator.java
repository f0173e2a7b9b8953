/*
 * A page indicator that receives ViewPager page changes, supplies its view and configuration, and
 * relays out that view given page count and current position.
 */
package com.nordavex.easybanner.indicator;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.nordavex.easybanner.config.IndicatorConfig;

public interface Indicator extends ViewPager.OnPageChangeListener {

    /**
     * 获取IndicatorConfig
     */
    IndicatorConfig getIndicatorConfig();

    /**
     * indicator显示的View
     */
    View getIndicatorView();

    /**
     * 调用此方法,getIndicatorView()获得的View需要重新摆放
     */
    void onPageChanged(int count, int currentPosition);
}
