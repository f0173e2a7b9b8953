/*
 * Reply-quote model for gift messages that keeps the text-quote behaviour of TextReplyQuoteBean
 * but is drawn by GiftReplyQuoteView.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.GiftReplyQuoteView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.reply.TUIReplyQuoteView;

public class GiftReplyQuoteBean extends TextReplyQuoteBean {
    /**
     * The body is empty, so nothing is taken from messageBean here.
     */
    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {}

    @Override
    public Class<? extends TUIReplyQuoteView> getReplyQuoteViewClass() {
        return GiftReplyQuoteView.class;
    }
}
