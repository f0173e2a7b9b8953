// Stand-in for BaseRecyclerViewAdapterHelper 2.x's holder (com.chad.library.adapter.base.BaseViewHolder).
package com.chad.library.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // Searches the item view on every call; BRVAH's BaseViewHolder keeps views it has found in
        // a cache keyed by id.
        return (T) itemView.findViewById(viewId);
    }
}
