/*
 * Binds a gift message into its chat bubble: a thumbnail image, a count such as "×3" and a
 * one-line tip naming the gift. The constructor caches the child views of the gift layout, and
 * layoutVariableViews fills them on each bind. Text colour follows the theme attribute for the
 * sender's side of the conversation.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ResourceUtils;
import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public class GiftMessageHolder extends MessageContentHolder {

    private static final String TAG = GiftMessageHolder.class.getSimpleName();

    private ConstraintLayout constraintLayoutItem;
    private ImageView contentGift;
    private TextView contentGiftNum;
    private TextView contentTip;

    public GiftMessageHolder(View itemView) {
        super(itemView);
        constraintLayoutItem = itemView.findViewById(R.id.constraint_item);
        contentGift = itemView.findViewById(R.id.iv_gift);
        contentGiftNum = itemView.findViewById(R.id.tv_gift_num);
        contentTip = itemView.findViewById(R.id.tv_tip);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_gift;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // These defaults are shown when the message is not a GiftMessageBean: no thumbnail name,
        // an empty gift name and a count of 1.
        String giftLocalThumbPath = "";
        String giftLocalLink = "";
        String giftName = "";
        int giftNum = 1;
        if (msg instanceof GiftMessageBean) {
            GiftMessageBean giftMessageBean = (GiftMessageBean) msg;
            giftLocalThumbPath = giftMessageBean.getGiftLocalThumbPath();
            giftLocalLink = giftMessageBean.getGiftLocalLink();
            giftName = giftMessageBean.getGiftName();
            giftNum = giftMessageBean.getGiftNum();
        }
        // The thumbnail path is used as a mipmap resource name. If the lookup throws, the error is
        // logged and the image view keeps whatever it showed before.
        try {
            contentGift.setImageResource(ResourceUtils.getMipmapIdByName(giftLocalThumbPath));
        } catch (Exception e) {
            e.printStackTrace();
            IMLog.e(TAG, "debug layoutVariableViews: "+e.getMessage() );
        }
        // The count gets a "×" prefix, so a giftNum of 3 displays as "×3".
        contentGiftNum.setText("×"+giftNum);
        // The tip wording differs between sent and received gifts, and the gift name appears
        // inside brackets in both.
        contentTip.setText(msg.isSelf() ? ("送出 [" +giftName+"] 礼物~"):("收到 [" +giftName+"] 礼物~"));
        // The count and the tip share one colour, resolved from the theme attribute for incoming
        // or outgoing text.
        if (!msg.isSelf()) {
            int textColor = TUIThemeManager.getAttrResId(contentGiftNum.getContext(), R.attr.chat_other_msg_text_color);
            contentGiftNum.setTextColor(contentGiftNum.getResources().getColor(textColor));
            contentTip.setTextColor(contentGiftNum.getResources().getColor(textColor));
        }
        else {
            int textColor = TUIThemeManager.getAttrResId(contentGiftNum.getContext(), R.attr.chat_self_msg_text_color);
            contentGiftNum.setTextColor(contentGiftNum.getResources().getColor(textColor));
            contentTip.setTextColor(contentGiftNum.getResources().getColor(textColor));
        }
    }
}
