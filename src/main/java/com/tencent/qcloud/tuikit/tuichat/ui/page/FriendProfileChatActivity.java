/*
 * Shows a friend's profile in a FriendProfileChatLayout and links it both ways with a new
 * FriendProfilePresenter. The profile loads from the "chatId" extra, which TUIC2CChatFragment
 * supplies, or else from the serializable "content" extra. Deleting the friend closes the screen.
 * Clearing messages also posts an EventBus event that the chat fragment uses to empty its view. A
 * remark edited on another screen comes back through onActivityResult and is applied to the
 * layout.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMGroupApplication;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageClearBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.FriendProfileChatLayout;

import org.greenrobot.eventbus.EventBus;

public class FriendProfileChatActivity extends BaseLightActivity {

    private FriendProfileChatLayout layout;
    private FriendProfilePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_friend_profile_activity);

        layout = findViewById(R.id.friend_profile);
        presenter = new FriendProfilePresenter();
        // Layout and presenter reference each other, and both links are set before any data is
        // loaded.
        layout.setPresenter(presenter);
        presenter.setFriendProfileLayout(layout);

        Intent intent = getIntent();
        String userId = intent.getStringExtra("chatId");
        String fromUser = intent.getStringExtra("fromUser");
        String fromUserNickName = intent.getStringExtra("fromUserNickName");
        String applicationMsg = intent.getStringExtra("requestMsg");
        V2TIMGroupApplication application = (V2TIMGroupApplication) intent.getSerializableExtra("groupApplication");


        // An empty or missing chatId falls back to the "content" extra, which is null when neither
        // extra was supplied.
        if (!TextUtils.isEmpty(userId)) {
            layout.initData(userId);
        }else {
            Object data = intent.getSerializableExtra("content");
            layout.initData(data);
        }

        layout.setOnButtonClickListener(new FriendProfileChatLayout.OnButtonClickListener() {
            @Override
            public void onDeleteFriendClick(String id) {
                finish();
            }

            @Override
            public void onClearMessage() {
                // TUIC2CChatFragment.clearMessage receives this MessageClearBean(true) on the main
                // thread and empties its chat view.
                EventBus.getDefault().post(new MessageClearBean(true));
                finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the layout's remark request is handled. A missing result
        // intent or an empty "titleReturn" leaves the remark unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == layout.REQUEST_CODE_REMARK) {
            if (data != null) {
                String title = data.getStringExtra("titleReturn");
                if (!TextUtils.isEmpty(title)) {
                    //这里把昵称做赋值显示
                    layout.modifyRemark(title);
                }
            }
        }
    }

}
