/*
 * Holds a banner item's iv_photo and iv_start image views, found by id once when the holder is
 * created so later binding can reuse them.
 */
package com.nordavex.easybanner.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.easybanner.R;

/**
 * 图片
 */
public class BannerImageHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public ImageView ivStart;

    public BannerImageHolder(@NonNull View view) {
        super(view);
        imageView = view.findViewById(R.id.iv_photo);
        ivStart = view.findViewById(R.id.iv_start);
    }

}
