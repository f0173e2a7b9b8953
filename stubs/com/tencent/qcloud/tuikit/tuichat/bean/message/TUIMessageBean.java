// Stands in for the chat UI kit's TUIMessageBean: an IM message as the chat shows it. This base class is the plain
// message (text, and the display text of image, sound and location messages); custom messages are the first
// commit's subclasses (see ChatMessageBuilder).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class TUIMessageBean {
    private V2TIMMessage v2TIMMessage;
    private String extra;

    public void setV2TIMMessage(V2TIMMessage message) {
        v2TIMMessage = message;
        onProcessMessage(message);
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getSender() {
        return v2TIMMessage.getSender();
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * In the kit, onProcessMessage and onGetDisplayString are abstract and each message type's
     * subclass fills them in; here the base class sets the display text for every element type
     * itself.
     */
    public void onProcessMessage(V2TIMMessage message) {
        if (message.getTextElem() != null) {
            extra = message.getTextElem().getText();
        } else if (message.getImageElem() != null) {
            extra = TUIChatService.getAppContext().getString(R.string.picture_extra);
        } else if (message.getSoundElem() != null) {
            extra = TUIChatService.getAppContext().getString(R.string.audio_extra);
        } else if (message.getLocationElem() != null) {
            LocationAddressBean address = new Gson().fromJson(message.getLocationElem().getDesc(), LocationAddressBean.class);
            extra = "[位置]" + (address == null ? "" : address.getTitle());
        } else if (message.getCustomElem() != null) {
            extra = new String(message.getCustomElem().getData());
        }
    }

    public String onGetDisplayString() {
        return extra;
    }

    /** The quote a reply to this message shows; plain messages have none. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}
