/*
 * Row of equal-width tabs inside a horizontal scroll view, built from ViewPager page titles or
 * from tab entities that add icons. currentTab is the single selected index: clicks and
 * setCurrentTab change it, updateTabs restyles every tab from it, and a bound ViewPager is moved
 * to match. Swipes in the pager write the index back without calling setCurrentItem again. The
 * listener hears a click on a new tab after the switch, and a click on the current tab as a
 * reselect.
 */
package com.nordavex.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordavex.tablayout.listener.CustomTabEntity;
import com.nordavex.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 一排Tab(标题, 可带图标), 标题来自ViewPager的PageTitle或CustomTabEntity.
 * 点击另一个Tab时切换并回调onTabSelect, 点击当前Tab回调onTabReselect.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;

    private final LinearLayout tabsContainer;
    private List<CustomTabEntity> tabEntities;
    private ViewPager viewPager;
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the container to the view's width so the weighted tabs share it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 标题取自ViewPager的Adapter, 点击Tab切换ViewPager的页面
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        PagerAdapter adapter = viewPager.getAdapter();
        List<String> titles = new ArrayList<>();
        // Titles are read once, and a null title shows as "null".
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(String.valueOf(adapter.getPageTitle(i)));
        }
        setTabs(titles, null);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Ignores a listener left on a pager that has since been replaced.
                if (SlidingTabLayout.this.viewPager != viewPager) return;
                // Writes currentTab directly rather than through setCurrentTab, so the pager is
                // not told to move to the page it just selected.
                currentTab = position;
                updateTabs();
            }
        });
    }

    /**
     * 标题与图标取自tabEntities
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : tabEntities) {
            titles.add(entity.getTabTitle());
        }
        // Entities supply icons and need one entry per title, because updateTabs indexes them by
        // tab.
        setTabs(titles, tabEntities);
    }

    protected void setTabs(List<String> titles, List<CustomTabEntity> entities) {
        // Null entities, as passed from setViewPager, mean text-only tabs.
        tabEntities = entities;
        tabsContainer.removeAllViews();
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        for (String title : titles) {
            TextView tab = new TextView(getContext());
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(this::onTabClick);
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the selection within the new tabs: with 3 tabs a previous 5 becomes 2, and an
        // empty list gives 0.
        currentTab = Math.max(0, Math.min(currentTab, titles.size() - 1));
        updateTabs();
    }

    private void onTabClick(View tab) {
        // The position is the view's index in the container, so it matches the title order.
        int position = tabsContainer.indexOfChild(tab);
        if (position == currentTab) {
            if (listener != null) listener.onTabReselect(position);
        } else {
            // Goes through setCurrentTab, so subclasses such as SegmentTabLayout react before the
            // listener runs.
            setCurrentTab(position);
            if (listener != null) listener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            if (tabEntities != null) {
                CustomTabEntity entity = tabEntities.get(i);
                // Places the icon above the text; 0 leaves a side empty.
                tab.setCompoundDrawablesWithIntrinsicBounds(0,
                        selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon(), 0, 0);
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
        // Keeps a bound pager on the same page; its onPageSelected then finds currentTab already
        // set.
        if (viewPager != null) viewPager.setCurrentItem(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
