// Stands in for the chat UI kit's GlideEngine: loads an image with rounded corners through Glide.
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath, RequestListener<Drawable> listener, int radius) {
        Glide.with(imageView.getContext()).load(filePath).transform(new CenterCrop(), new RoundedCorners(radius))
                .listener(listener).into(imageView);
    }
}
