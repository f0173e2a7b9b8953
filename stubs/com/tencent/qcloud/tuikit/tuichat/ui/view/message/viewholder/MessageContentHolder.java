// Stands in for the chat UI kit's MessageContentHolder: a message row (chat_message_item) whose bubble
// msgContentFrame holds the subclass's layout; own messages sit on the right in a green bubble.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    private static final int SELF_BUBBLE = 0xFF95EC69;
    private static final int OTHER_BUBBLE = 0xFFFFFFFF;

    protected FrameLayout msgContentFrame;
    protected TextView unreadAudioText;
    protected OnItemClickListener onItemClickListener;
    protected boolean isMultiSelectMode;

    public MessageContentHolder(View itemView) {
        super(itemView);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        unreadAudioText = itemView.findViewById(R.id.audio_unread);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), msgContentFrame, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        ((LinearLayout) itemView).setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
        msgContentFrame.setBackgroundColor(msg.isSelf() ? SELF_BUBBLE : OTHER_BUBBLE);
        layoutVariableViews(msg, position);
    }

    public void setHighLightBackground(int color) {
        Drawable background = msgContentFrame.getBackground();
        if (background != null) background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public void clearHighLightBackground() {
        Drawable background = msgContentFrame.getBackground();
        if (background != null) background.setColorFilter(null);
    }

    public interface OnItemClickListener {
        void onMessageClick(View view, int position, TUIMessageBean message);

        void onMessageLongClick(View view, int position, TUIMessageBean message);
    }
}
