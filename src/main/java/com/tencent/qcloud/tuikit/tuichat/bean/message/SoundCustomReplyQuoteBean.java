/*
 * Quote bean for audio custom messages. It extends the text quote base, takes no data from the
 * quoted message, and only directs the reply UI to SoundCustomReplyQuoteView.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.SoundCustomReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

public class SoundCustomReplyQuoteBean extends TextReplyQuoteBean {

    /**
     * The body is empty, so nothing from the quoted bean is copied.
     */
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean quoteMessageBean) {
    }

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return SoundCustomReplyQuoteView.class;
    }
}
