/*
 * Reply-quote view for custom video messages that inflates no layout, because its layout id is 0,
 * and draws nothing from the quoted data.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class VideoCustomReplyQuoteView extends TUIReplyQuoteView {
    public VideoCustomReplyQuoteView(Context context) {
        super(context);

    }

    @Override
    public int getLayoutResourceId() {
        return 0;
    }

    @Override
    public void onDrawReplyQuote(TUIReplyQuoteBean quoteData) {
    }
}
