/*
 * Adapts a caller's list for a RecyclerView. Each row is inflated from the banner image item
 * layout. Holder creation goes through onCreateHolder, and binding hands each item, its position
 * and the total count to onBindView, which a subclass supplies.
 */
package com.nordavex.easybanner.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.easybanner.databinding.ItemBannerImageBinding;
import com.nordavex.easybanner.holder.BannerImageHolder;
import com.nordavex.easybanner.holder.IViewHolder;

import java.util.List;

/**
 * 图片Banner的Adapter, 图片加载由onBindView实现
 */
public abstract class BannerImageAdapter<T> extends RecyclerView.Adapter<BannerImageHolder>
        implements IViewHolder<T, BannerImageHolder> {
    /**
     * Held as given, not copied; a null list gives zero items.
     */
    private final List<T> datas;

    public BannerImageAdapter(List<T> datas) {
        this.datas = datas;
    }

    @Override
    public BannerImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the item's layout params fit that
        // parent.
        return new BannerImageHolder(ItemBannerImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot());
    }

    @NonNull
    @Override
    public BannerImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerImageHolder holder, int position) {
        onBindView(holder, datas.get(position), position, getItemCount());
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
