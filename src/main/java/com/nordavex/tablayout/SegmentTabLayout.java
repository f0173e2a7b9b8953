/*
 * Tabs that switch fragments in one container instead of ViewPager pages. setTabData adds every
 * fragment hidden in a single transaction, then shows the selected tab's fragment. Every later
 * selection, clicked or set in code, passes through setCurrentTab, which shows one fragment and
 * hides the rest.
 */
package com.nordavex.tablayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 分段Tab: 选中第i个Tab时在容器中显示fragments[i], 隐藏其余的
 */
public class SegmentTabLayout extends SlidingTabLayout {
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragments;

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        fragmentManager = fa.getSupportFragmentManager();
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        setTabs(Arrays.asList(titles), null);
        // Re-applies the current tab so its fragment becomes visible.
        setCurrentTab(getCurrentTab());
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        // Before setTabData, only the tab styling changes.
        if (fragments == null) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentTab) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commit();
    }
}
