// Stands in for the chat UI kit's TUIReplyQuoteView: the view a reply draws its quote in, from its layout (none for 0).
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIReplyQuoteView extends FrameLayout {
    public TUIReplyQuoteView(Context context) {
        super(context);
        if (getLayoutResourceId() != 0) inflate(context, getLayoutResourceId(), this);
    }

    public abstract int getLayoutResourceId();

    public abstract void onDrawReplyQuote(TUIReplyQuoteBean quoteData);
}
