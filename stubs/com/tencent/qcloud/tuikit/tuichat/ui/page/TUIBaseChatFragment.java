// Stands in for the chat UI kit's TUIBaseChatFragment: a chat page of a title bar over a ChatView. The title shows
// the chat's name, else the other user's IM nickname (or id), and the remark once it is changed on the partner page.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import java.util.Collections;
import java.util.List;

public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    private final TUICore.ITUINotification remarkChanged = (key, subKey, param) -> {
        if (getChatInfo().getId().equals(param.get("friendId"))) {
            titleBar.setTitle((String) param.get("friendRemark"), ITitleBarLayout.Position.MIDDLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.chat_fragment, container, false);
        return baseView;
    }

    protected void initView() {
        titleBar = baseView.findViewById(R.id.chat_title_bar);
        chatView = baseView.findViewById(R.id.chat_layout);
        ChatInfo chatInfo = getChatInfo();
        titleBar.setTitle(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
        if (TextUtils.isEmpty(chatInfo.getChatName())) {
            V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(chatInfo.getId()), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> infos) {
                    String nickname = infos.get(0).getNickname();
                    if (!TextUtils.isEmpty(nickname)) titleBar.setTitle(nickname, ITitleBarLayout.Position.MIDDLE);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
        titleBar.setOnLeftClickListener(v -> requireActivity().finish());
        TUICore.registerEvent("eventFriendInfoChanged", "eventFriendRemarkChanged", remarkChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TUICore.unRegisterEvent(remarkChanged);
    }

    public abstract void setPresenter(C2CChatPresenter presenter);

    public abstract C2CChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();
}
