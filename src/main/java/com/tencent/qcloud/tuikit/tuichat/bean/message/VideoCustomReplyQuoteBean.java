/*
 * Quote bean for video custom messages. It extends the text quote base, copies nothing from the
 * quoted message, and only points the reply UI at VideoCustomReplyQuoteView.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.VideoCustomReplyQuoteView;

public class VideoCustomReplyQuoteBean extends TextReplyQuoteBean {
    /**
     * The body is empty, so the quoted bean's fields are not read or stored here.
     */
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean quoteMessageBean) {

    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return VideoCustomReplyQuoteView.class;
    }
}
