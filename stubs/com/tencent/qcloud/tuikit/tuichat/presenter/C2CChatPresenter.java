// Stands in for the chat UI kit's C2CChatPresenter: one chat's link to the IM stand-in (history, sending, new
// messages, read marks) and to the app's account services found through ServiceLoader (my balance, the other
// user's chat settings, paying). The services' answers are handed over on the main thread.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.commonlibrary.utils.ChatConfigOthers;
import com.nordavex.commonlibrary.utils.ITestAccountBySearch;
import com.nordavex.commonlibrary.utils.ITestBillPayByOthers;
import com.nordavex.commonlibrary.utils.ITestCoinOthersBySearch;
import com.nordavex.commonlibrary.utils.OrderNumberTotalsBean;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.util.List;
import java.util.ServiceLoader;

public class C2CChatPresenter {
    private static final String TAG = C2CChatPresenter.class.getSimpleName();
    private static final int HISTORY_COUNT = 100;
    private static final int SERVICE_ERROR = -1;

    private final Handler main = new Handler(Looper.getMainLooper());
    private ChatInfo chatInfo;
    private ChatView chatView;
    private final V2TIMManager.V2TIMAdvancedMsgListener listener = msg -> {
        if (chatInfo.getId().equals(msg.getUserID())) {
            TUIMessageBean bean = ChatMessageBuilder.buildMessage(msg);
            main.post(() -> chatView.addMessage(bean));
            markRead();
        }
    };

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setChatView(ChatView chatView) {
        this.chatView = chatView;
    }

    /** Shows the chat's history, then each new message of this chat until stop. */
    public void loadMessages() {
        // Fetches up to 100 messages in one call and never asks for more; the public kit loads
        // history a page at a time as the user scrolls back.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                for (V2TIMMessage m : messages) chatView.addMessage(ChatMessageBuilder.buildMessage(m));
            }

            @Override
            public void onError(int code, String desc) {
                IMLog.e(TAG, "loadMessages: " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(listener);
        markRead();
    }

    public void stop() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(listener);
    }

    public void sendMessage(TUIMessageBean message, IUIKitCallback<TUIMessageBean> callback) {
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    // Send progress is ignored here, while the public presenter passes it on so
                    // that uploading images, videos and files can show how far they have got.
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        callback.onSuccess(ChatMessageBuilder.buildMessage(sent));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(TAG, code, ErrorMessageConverter.convertIMError(code, desc));
                    }
                });
    }

    private void markRead() {
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    public void accountBySearch(IUIKitCallback<Double> callback) {
        ServiceLoader.load(ITestAccountBySearch.class).iterator().next().accountBySearch((isSuccess, goldcoinBalance) -> main.post(() -> {
            if (isSuccess) callback.onSuccess(goldcoinBalance);
            else callback.onError(TAG, SERVICE_ERROR, "account not found");
        }));
    }

    public void coinOthersBySearch(String imUserId, IUIKitCallback<ChatConfigOthers> callback) {
        ServiceLoader.load(ITestCoinOthersBySearch.class).iterator().next().coinOthersBySearch(imUserId, (isSuccess, config) -> main.post(() -> {
            if (isSuccess && config != null) callback.onSuccess(config);
            else callback.onError(TAG, SERVICE_ERROR, "no chat settings for " + imUserId);
        }));
    }

    public void billPayByOthers(int targeterId, int bizType, String name, Integer price, int totals, int totalPrice,
                                Integer discountPrice, String discountDescription, String ordersDescription, String ordersNumber,
                                IUIKitCallback<OrderNumberTotalsBean> callback) {
        ServiceLoader.load(ITestBillPayByOthers.class).iterator().next().billPayByOthers(targeterId, bizType, name, price, totals, totalPrice,
                (isSuccess, bean, errCode) -> main.post(() -> {
                    if (isSuccess && bean != null) callback.onSuccess(bean);
                    else callback.onError(TAG, errCode == null ? SERVICE_ERROR : errCode, "bill pay failed");
                }), discountPrice, discountDescription, ordersDescription, ordersNumber);
    }
}
