// Stands in for the chat UI kit's text message holder: shows a plain message's display text.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class TextMessageHolder extends MessageContentHolder {
    private final TextView body;

    public TextMessageHolder(View itemView) {
        super(itemView);
        body = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.chat_message_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        body.setText(msg.onGetDisplayString());
        int color = TUIThemeManager.getAttrResId(body.getContext(),
                msg.isSelf() ? R.attr.chat_self_msg_text_color : R.attr.chat_other_msg_text_color);
        body.setTextColor(body.getResources().getColor(color));
    }
}
