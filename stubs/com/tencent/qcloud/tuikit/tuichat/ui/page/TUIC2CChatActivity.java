// Stands in for the chat UI kit's TUIC2CChatActivity: hosts the app's TUIC2CChatFragment for the chat given as the
// Serializable extra "chatInfo" (a ChatInfo), with a new C2CChatPresenter; the results of the screens its chat
// opens go to the chat.
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import java.util.ArrayList;
import java.util.List;

public class TUIC2CChatActivity extends BaseLightActivity {
    /** The app's fragment, made by its name as the fragment manager makes fragments. */
    private static final String FRAGMENT = TUIC2CChatActivity.class.getPackage().getName() + ".TUIC2CChatFragment";
    private static final List<TUIC2CChatActivity> open = new ArrayList<>();
    private ChatInfo chatInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        open.add(this);
        chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        TUIBaseChatFragment fragment = (TUIBaseChatFragment) getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), FRAGMENT);
        Bundle args = new Bundle();
        args.putSerializable("chatInfo", chatInfo);
        fragment.setArguments(args);
        fragment.setPresenter(new C2CChatPresenter());
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ChatView chat = findViewById(R.id.chat_layout);
        if (resultCode == RESULT_OK && data != null && chat != null) chat.onResult(requestCode, data);
    }

    @Override
    protected void onDestroy() {
        open.remove(this);
        super.onDestroy();
    }

    /** Closes the open chats with the user chatId. */
    public static void finishChat(String chatId) {
        for (TUIC2CChatActivity chat : new ArrayList<>(open)) {
            if (chat.chatInfo != null && chat.chatInfo.getId().equals(chatId)) chat.finish();
        }
    }
}
