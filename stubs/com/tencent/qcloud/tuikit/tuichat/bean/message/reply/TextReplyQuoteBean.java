// Stands in for the chat UI kit's TextReplyQuoteBean: the base of the first commit's quote beans.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public abstract class TextReplyQuoteBean extends TUIReplyQuoteBean {
}
