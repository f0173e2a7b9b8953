/*
 * Holds a full-size ViewPager2 and, optionally, an indicator view pinned bottom-center. One page
 * callback passes every scroll, select and state event to the indicator first, then to each added
 * listener in the order added. The indicator also gets the page count and current item whenever
 * the adapter or the indicator is set, and whenever the adapter reports a full change. Auto-loop
 * is a runnable that reposts itself on this view. start and stop control it, either directly or
 * through the lifecycle observer, and nothing turns pages until start is called.
 */
package com.nordavex.easybanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nordavex.easybanner.config.IndicatorConfig;
import com.nordavex.easybanner.indicator.Indicator;
import com.nordavex.easybanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: ViewPager2翻页, 底部居中的指示器, 可自动循环
 */
public class Banner extends FrameLayout {
    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final long LOOP_TIME = 3000;

    private final ViewPager2 viewPager;
    private final List<OnPageChangeListener> pageChangeListeners = new ArrayList<>();
    private RecyclerView.Adapter<?> adapter;
    private Indicator indicator;
    private boolean autoLoop = true;
    /**
     * Moves one page forward with animation and wraps around: with 4 pages, item 3 goes to 0. With
     * 0 or 1 page it only reposts itself, so the tick keeps running until stop removes it.
     */
    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            postDelayed(this, LOOP_TIME);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                for (OnPageChangeListener l : pageChangeListeners) l.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
                for (OnPageChangeListener l : pageChangeListeners) l.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (indicator != null) indicator.onPageScrollStateChanged(state);
                for (OnPageChangeListener l : pageChangeListeners) l.onPageScrollStateChanged(state);
            }
        });
    }

    public Banner setAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        // Only onChanged is handled. The indicator hears about notifyDataSetChanged, but not about
        // range updates such as notifyItemInserted.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateIndicator();
            }
        });
        updateIndicator();
        return this;
    }

    /**
     * 页面可见时循环, 不可见时停止, 销毁时移除
     */
    public Banner addBannerLifecycleObserver(LifecycleOwner owner) {
        // start clears any pending tick first, so repeated ON_START events never queue two loops.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_START) start();
            else if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) stop();
        });
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        // The old indicator's view is removed before the new one is added, so only one indicator
        // is ever attached.
        if (this.indicator != null) removeView(this.indicator.getIndicatorView());
        this.indicator = indicator;
        addView(indicator.getIndicatorView(), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        updateIndicator();
        return this;
    }

    public Banner setIndicatorMargins(IndicatorConfig.Margins margins) {
        // Needs setIndicator first, because it writes into the current indicator's config and
        // layout params.
        indicator.getIndicatorConfig().setMargins(margins);
        LayoutParams params = (LayoutParams) indicator.getIndicatorView().getLayoutParams();
        params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
        indicator.getIndicatorView().setLayoutParams(params);
        return this;
    }

    public Banner isAutoLoop(boolean autoLoop) {
        // Only start reads this. A loop already running keeps going until stop is called.
        this.autoLoop = autoLoop;
        return this;
    }

    public Banner addOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
        return this;
    }

    public Banner start() {
        // Clearing first leaves exactly one pending tick, however often start is called.
        stop();
        if (autoLoop) postDelayed(loopTask, LOOP_TIME);
        return this;
    }

    public Banner stop() {
        removeCallbacks(loopTask);
        return this;
    }

    private void updateIndicator() {
        if (indicator != null && adapter != null) {
            indicator.onPageChanged(adapter.getItemCount(), viewPager.getCurrentItem());
        }
    }
}
