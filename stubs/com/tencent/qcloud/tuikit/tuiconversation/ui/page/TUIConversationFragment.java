// Stands in for the chat UI kit's TUIConversationFragment: the logged-in user's conversations from the IM stand-in
// (name, avatar, last message, unread count), reloaded on every change; a tap opens the chat.
package com.tencent.qcloud.tuikit.tuiconversation.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.imsdk.common.IMLog;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.util.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

public class TUIConversationFragment extends Fragment {
    private static final String TAG = TUIConversationFragment.class.getSimpleName();
    private static final int PAGE = 100;

    private final List<ConversationInfo> conversations = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private final V2TIMManager.V2TIMConversationListener listener = changed -> load();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        V2TIMManager.getConversationManager().addConversationListener(listener);
        load();
        return list;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        V2TIMManager.getConversationManager().removeConversationListener(listener);
    }

    public boolean hasDataSourceConversation() {
        return !conversations.isEmpty();
    }

    public void clearConversation() {
        conversations.clear();
        adapter.notifyDataSetChanged();
    }

    private void load() {
        V2TIMManager.getConversationManager().getConversationList(0, PAGE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                conversations.clear();
                conversations.addAll(ConversationUtils.convertV2TIMConversationList(result.getConversationList()));
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String desc) {
                IMLog.e(TAG, "load: " + ErrorMessageConverter.convertIMError(code, desc));
            }
        });
    }

    private void open(ConversationInfo info) {
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setId(info.getId());
        chatInfo.setChatName(info.getTitle());
        Bundle param = new Bundle();
        param.putSerializable("chatInfo", chatInfo);
        TUICore.startActivity("TUIC2CChatActivity", param);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemCount() {
            return conversations.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ConversationInfo info = conversations.get(position);
            View item = holder.itemView;
            Glide.with(item).load(info.getIconPath()).into((ImageView) item.findViewById(R.id.conversation_icon));
            ((TextView) item.findViewById(R.id.conversation_title)).setText(info.getTitle());
            ((TextView) item.findViewById(R.id.conversation_last_msg)).setText(info.getLastMessageText());
            TextView unread = item.findViewById(R.id.conversation_unread);
            unread.setText(String.valueOf(info.getUnRead()));
            unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
            item.setOnClickListener(v -> open(info));
        }
    }
}
