/*
 * Binds a custom photo message into a rounded image sized from the photo's stored dimensions. The
 * image is loaded from its server path through GlideEngine. The holder reuses the generic image
 * layout, so it hides that layout's video controls and removes the bubble background. Outside
 * multi-select mode, a tap opens the first ITestPhotoWatch found through ServiceLoader and a long
 * press goes to the item listener. In multi-select mode only a click is reported. Highlighting
 * tints the image drawable instead of a background.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.nordavex.commonlibrary.utils.ITestPhotoWatch;

import java.util.Iterator;
import java.util.ServiceLoader;

public class PhotoCustomMessageHolder extends MessageContentHolder {
    /**
     * Longest edge of the displayed image, in pixels. The other edge is scaled to keep the aspect
     * ratio.
     */
    private static final int DEFAULT_MAX_SIZE = 540;
    private static final int DEFAULT_RADIUS = 10;

    private ImageView contentImage;
    private ImageView videoPlayBtn;
    private TextView videoDurationText;

    public PhotoCustomMessageHolder(View itemView) {
        super(itemView);
        contentImage = itemView.findViewById(R.id.content_image_iv);
        videoPlayBtn = itemView.findViewById(R.id.video_play_btn);
        videoDurationText = itemView.findViewById(R.id.video_duration_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // The bubble background is removed so the rounded image stands on its own. This is also
        // why highlighting tints the image drawable.
        msgContentFrame.setBackground(null);
        performImage(msg, position);
    }

    /**
     * Casts the image's grandparent to FrameLayout and sets its horizontal padding in raw pixels:
     * 17 on the left and 13 on the right.
     */
    private void resetParentLayout() {
        ((FrameLayout) contentImage.getParent().getParent()).setPadding(17, 0, 13, 0);
    }

    /**
     * 加载图片消息
     */
    private void performImage(final TUIMessageBean msg, final int position) {
        resetParentLayout();

        // The shared image layout includes video controls, and photos never show them.
        videoPlayBtn.setVisibility(View.GONE);
        videoDurationText.setVisibility(View.GONE);

        String photoServicePath = "";
        int imgWidth = 0;
        int imgHeight = 0;
        if (msg instanceof PhotoCustomMessageBean) {
            PhotoCustomMessageBean photoCustomMessageBean = (PhotoCustomMessageBean) msg;
            photoServicePath = photoCustomMessageBean.getPhotoServicePath();
            imgWidth = photoCustomMessageBean.getImgWidth();
            imgHeight = photoCustomMessageBean.getImgHeight();
        }

        ViewGroup.LayoutParams params = contentImage.getLayoutParams();
        // Unknown or non-positive sizes fall back to a 540×540 square. A landscape 1080×720 photo
        // gets 540 by 540*720/1080 = 360. A portrait 600×900 photo gets 360 by 540. Multiplying
        // before dividing keeps integer precision.
        if (imgWidth <= 0 || imgHeight <= 0) {
            params.width = DEFAULT_MAX_SIZE;
            params.height = DEFAULT_MAX_SIZE;
        } else if (imgWidth > imgHeight) {
            params.width = DEFAULT_MAX_SIZE;
            params.height = DEFAULT_MAX_SIZE*imgHeight/imgWidth;
        } else {
            params.width = DEFAULT_MAX_SIZE*imgWidth/imgHeight;
            params.height = DEFAULT_MAX_SIZE;

        }
        contentImage.setLayoutParams(params);

        // The image loads without a placeholder, with corners rounded by a radius of 10.
        GlideEngine.loadCornerImageWithoutPlaceHolder(contentImage, photoServicePath, null, DEFAULT_RADIUS);

        // In multi-select mode a tap only reports the click. The viewer and long-press are not
        // wired.
        if (isMultiSelectMode) {
            contentImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(v, position, msg);
                    }
                }
            });
            return;
        }


        // A final copy is needed so the lambda can capture the path.
        final String finalPhotoServicePath = photoServicePath;
        // Each tap creates a new ServiceLoader and uses the first ITestPhotoWatch it finds. At
        // least one implementation must be registered, or next() throws NoSuchElementException.
        contentImage.setOnClickListener(v -> {
            Iterator<ITestPhotoWatch> services = ServiceLoader.load(ITestPhotoWatch.class).iterator();
            services.next().startPhoto(TUIChatService.getAppContext(),finalPhotoServicePath);
        });


        contentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(view, position, msg);
                }
                return true;
            }
        });
    }

    /**
     * Tints the loaded image with SRC_ATOP. Before a drawable is set there is nothing to tint, so
     * the call does nothing.
     */
    @Override
    public void setHighLightBackground(int color) {
        Drawable backgroundDrawable = contentImage.getDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public void clearHighLightBackground() {
        Drawable backgroundDrawable = contentImage.getDrawable();
        if (backgroundDrawable != null) {
            backgroundDrawable.setColorFilter(null);
        }
    }
}
