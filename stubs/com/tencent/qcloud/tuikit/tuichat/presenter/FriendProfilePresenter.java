// Stands in for the chat UI kit's FriendProfilePresenter: the chat partner page's link to the IM stand-in (profile,
// pinning, remark, clearing the history, the black list) and to the app's user record (ITestCoinOthersBySearch),
// which gives the partner's id on the app's server.
package com.tencent.qcloud.tuikit.tuichat.presenter;

import android.os.Handler;
import android.os.Looper;

import com.nordavex.commonlibrary.utils.ITestCoinOthersBySearch;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IFriendProfileLayout;

import java.util.Collections;
import java.util.List;
import java.util.ServiceLoader;

public class FriendProfilePresenter {
    private static final String TAG = FriendProfilePresenter.class.getSimpleName();

    private final Handler main = new Handler(Looper.getMainLooper());
    private IFriendProfileLayout layout;

    public void setFriendProfileLayout(IFriendProfileLayout layout) {
        this.layout = layout;
    }

    /** Fills bean from the IM profile and the app's user record; the layout gets it once the record is found. */
    public void getUsersInfo(String userId, ContactItemBean bean) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                bean.setNickName(infos.get(0).getNickname());
                bean.setAvatarUrl(infos.get(0).getFaceUrl());
            }

            @Override
            public void onError(int code, String desc) {
                IMLog.e(TAG, "getUsersInfo: " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });
        ServiceLoader.load(ITestCoinOthersBySearch.class).iterator().next().coinOthersBySearch(userId, (isSuccess, config) -> main.post(() -> {
            if (!isSuccess || config == null) {
                IMLog.e(TAG, "getUsersInfo: no user record for " + userId);
                return;
            }
            bean.setPnUserId(String.valueOf(config.getUserId()));
            bean.setNickName(config.getNickName());
            layout.onDataSourceChanged(bean);
        }));
    }

    /** Answers at once: the IM stand-in calls back before it returns. */
    public boolean isTopConversation(String userId) {
        boolean[] top = {false};
        V2TIMManager.getConversationManager().getConversation("c2c_" + userId, new V2TIMValueCallback<V2TIMManager.V2TIMConversation>() {
            @Override
            public void onSuccess(V2TIMManager.V2TIMConversation conversation) {
                top[0] = conversation.isPinned();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        return top[0];
    }

    public void setConversationTop(String userId, boolean isTop) {
        V2TIMManager.getConversationManager().pinConversation("c2c_" + userId, isTop, null);
    }

    public void modifyRemark(String userId, String remark, IUIKitCallback<String> callback) {
        V2TIMManager.getFriendshipManager().setFriendRemark(userId, remark, answer(callback, remark));
    }

    public void clearC2CHistoryMessage(String userId, IUIKitCallback<Void> callback) {
        V2TIMManager.getMessageManager().clearC2CHistoryMessage(userId, answer(callback, null));
    }

    public void addToBlackList(List<String> userIds, IUIKitCallback<Void> callback) {
        V2TIMManager.getFriendshipManager().addToBlackList(userIds, answer(callback, null));
    }

    private static <T> V2TIMCallback answer(IUIKitCallback<T> callback, T data) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess(data);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(TAG, code, ErrorMessageConverter.convertIMError(code, desc));
            }
        };
    }
}
