/*
 * Builds RecyclerView layout managers: each factory creates a manager for the context, applies the
 * orientation passed in, and returns it.
 */
package com.nordavex.easygallery.media.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LayoutManagerHelper
 */

public class LayoutManagerHelper {
    /**
     * @param mContext    上下文
     * @param orientation 方向
     */
    public static LinearLayoutManager getLinearLayoutManager(Context mContext, int orientation) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(orientation);
        return mLayoutManager;
    }

    /**
     * @param mContext    上下文
     * @param spanCount   列数
     * @param orientation 方向
     */
    public static GridLayoutManager getGridLayoutManager(Context mContext,
                                                                  int spanCount, int orientation) {
        // spanCount is the number of columns for a vertical grid, or rows for a horizontal one;
        // for example, 4 with VERTICAL places four items per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, spanCount);
        mLayoutManager.setOrientation(orientation);
        return mLayoutManager;
    }
}
