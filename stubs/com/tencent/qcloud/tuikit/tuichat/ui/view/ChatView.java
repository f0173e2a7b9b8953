// Stands in for the chat UI kit's ChatView: the message list (the first commit's holders for gift, photo, sound and
// location messages, a plain holder for the rest) over an input bar that sends text through the C2CChatPresenter,
// and a gift button that opens the first commit's GiftFragment; a gift is paid for (ITestBillPayByOthers, biz type
// typeChatGift) and then sent as a "text_gift" custom message. A call button stands in for the kit's call entry: it
// offers the partner's prices (ITestCall), saves the chosen call type the main screen reads and calls the partner
// through TUICore's "TUICallingService"; tapped again it hangs up. The location and common
// message buttons open the app's screens (ITestLocationSend, ITestMsgCommon) for a result, which the chat activity
// hands to onResult: a location message, or the chosen text, voice (text_audio), photo or video (text_photo,
// text_video) message. The photo button (ITestPhotoVideo) sends the shot or picked files, by their paths on this
// phone, as photo or video messages. The balance (goldcoinBalance) and the other user's
// chat settings (chatConfigOthers) are set by the chat fragment.
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordavex.commonlibrary.utils.ChatConfigOthers;
import com.nordavex.commonlibrary.utils.DataStoreBase;
import com.nordavex.commonlibrary.utils.ITestCall;
import com.nordavex.commonlibrary.utils.ITestCoinAdd;
import com.nordavex.commonlibrary.utils.ITestLocationSend;
import com.nordavex.commonlibrary.utils.ITestMsgCommon;
import com.nordavex.commonlibrary.utils.ITestPhotoVideo;
import com.nordavex.commonlibrary.utils.PhotoVideoBean;
import com.tencent.imsdk.v2.V2TIMManager;
import com.nordavex.commonlibrary.utils.OrderNumberTotalsBean;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.bean.CallType;
import com.tencent.qcloud.tuicore.bean.GiftCoinAddBean;
import com.tencent.qcloud.tuicore.bean.VideoAudioFinishBean;
import com.tencent.qcloud.tuikit.tuicalling.TUICallingService;
import com.tencent.qcloud.tuicore.bean.VideoAudioConfigBean;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftLinkNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.GiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoCustomLinkNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PhotoCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundCustomLinkNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoCustomLinkNewBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundCustomMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.gift.Gift;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.gift.GiftFragment;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.GiftMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.LocationMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.PhotoCustomMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.SoundCustomMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

public class ChatView extends LinearLayout implements GiftFragment.OnGiftClickListener {
    public static final int REQUEST_LOCATION = 1, REQUEST_COMMON = 2;
    private static final int TEXT = 0, GIFT = 1, PHOTO = 2, SOUND = 3, LOCATION = 4;

    public ChatConfigOthers chatConfigOthers;
    public double goldcoinBalance;

    private final List<TUIMessageBean> messages = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private final RecyclerView messageList;
    private final EditText input;
    private C2CChatPresenter presenter;
    private GiftFragment giftFragment;
    private final Button callButton;
    private CallType call;
    private String partner;

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.chat_view, this);
        messageList = findViewById(R.id.chat_message_list);
        messageList.setLayoutManager(new LinearLayoutManager(context));
        messageList.setAdapter(adapter);
        input = findViewById(R.id.chat_input_text);
        findViewById(R.id.chat_send_button).setOnClickListener(v -> sendText());
        findViewById(R.id.chat_gift_button).setOnClickListener(v -> toggleGifts());
        findViewById(R.id.chat_location_button).setOnClickListener(v ->
                ServiceLoader.load(ITestLocationSend.class).iterator().next().startLocationSend(getContext(), REQUEST_LOCATION));
        findViewById(R.id.chat_photo_button).setOnClickListener(v ->
                ServiceLoader.load(ITestPhotoVideo.class).iterator().next().startPhoto(getContext(), list -> {
                    for (PhotoVideoBean picked : list) sendPhotoVideo(picked.getPathNew(), picked.getPathNew().endsWith(".mp4"));
                }));
        findViewById(R.id.chat_common_button).setOnClickListener(v ->
                ServiceLoader.load(ITestMsgCommon.class).iterator().next().startMsgCommon(getContext(), REQUEST_COMMON));
        callButton = findViewById(R.id.chat_call_button);
        callButton.setOnClickListener(v -> {
            if (call != null) TUICallingService.hangUp();
            else if (chatConfigOthers == null) ToastUtil.toastShortMessage("对方资料未加载");
            else ServiceLoader.load(ITestCall.class).iterator().next().startCall(getContext(), chatConfigOthers.getVoicePrice(),
                    chatConfigOthers.getVideoPrice(), (position, voicePrice, videoPrice) -> {
                        call = position == 0 ? CallType.CallAudioTo : CallType.CallVideoTo;
                        DataStoreBase.putInt(getContext(), call.name(), call.getType());
                        callButton.setText("挂断");
                        Map<String, Object> param = new HashMap<>();
                        param.put("userIDs", new String[]{partner});
                        param.put("type", position == 0 ? "audio" : "video");
                        TUICore.callService("TUICallingService", "call", param);
                    });
        });
    }

    public void onResult(int requestCode, Intent data) {
        String value = data.getStringExtra("titleReturn");
        Gson gson = new Gson();
        if (requestCode == REQUEST_LOCATION) {
            JsonObject address = new JsonObject();
            address.addProperty("title", data.getStringExtra("title"));
            address.addProperty("snippet", data.getStringExtra("snippet"));
            send(ChatMessageBuilder.buildMessage(V2TIMManager.getMessageManager().createLocationMessage(address.toString(),
                    data.getDoubleExtra("lon", 0), data.getDoubleExtra("lat", 0))));
        } else if (requestCode == REQUEST_COMMON && data.getIntExtra("titleType", -1) == 0) {
            send(ChatMessageBuilder.buildTextMessage(value));
        } else if (requestCode == REQUEST_COMMON && data.getIntExtra("titleType", -1) == 1) {
            SoundCustomLinkNewBean sound = new SoundCustomLinkNewBean();
            sound.soundServicePath = value;
            sound.soundDuration = data.getIntExtra("titleDuration", 0);
            send(ChatMessageBuilder.buildCustomMessage(gson.toJson(sound)));
        } else if (requestCode == REQUEST_COMMON) {
            sendPhotoVideo(value, data.getBooleanExtra("isVideo", false));
        }
    }

    private void sendPhotoVideo(String path, boolean isVideo) {
        Object link;
        if (isVideo) {
            VideoCustomLinkNewBean video = new VideoCustomLinkNewBean();
            video.videoServicePath = path;
            link = video;
        } else {
            PhotoCustomLinkNewBean photo = new PhotoCustomLinkNewBean();
            photo.photoServicePath = path;
            link = photo;
        }
        send(ChatMessageBuilder.buildCustomMessage(new Gson().toJson(link)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEnded(VideoAudioFinishBean bean) {
        call = null;
        callButton.setText("通话");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
        presenter.setChatView(this);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        partner = chatInfo.getId();
        presenter.loadMessages();
    }

    public void setCoinMy(Double coin) {
        goldcoinBalance = coin;
    }

    public double getCoinMy() {
        return goldcoinBalance;
    }

    public void setCoinOthers(ChatConfigOthers chatConfigOthers) {
        this.chatConfigOthers = chatConfigOthers;
    }

    public void addMessage(TUIMessageBean message) {
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(messages.size() - 1);
    }

    public void clearMessage() {
        messages.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
        if (call != null) TUICallingService.hangUp();
        if (presenter != null) presenter.stop();
    }

    private void sendText() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        input.setText("");
        send(ChatMessageBuilder.buildTextMessage(text));
    }

    private void send(TUIMessageBean message) {
        presenter.sendMessage(message, new IUIKitCallback<TUIMessageBean>() {
            @Override
            public void onSuccess(TUIMessageBean sent) {
                addMessage(sent);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                ToastUtil.toastShortMessage(errMsg);
            }
        });
    }

    private void toggleGifts() {
        FragmentManager manager = FragmentManager.findFragment(this).getChildFragmentManager();
        if (giftFragment != null) {
            manager.beginTransaction().remove(giftFragment).commitNow();
            giftFragment = null;
            return;
        }
        giftFragment = GiftFragment.Instance();
        giftFragment.getArguments().putDouble("coinNum", goldcoinBalance);
        giftFragment.setListener(this);
        manager.beginTransaction().add(R.id.chat_input_more, giftFragment).commitNow();
    }

    @Override
    public void onGiftClick(Gift gift) {
    }

    @Override
    public void onCustomGiftClick(Gift gift, int num) {
        if (chatConfigOthers == null) {
            ToastUtil.toastShortMessage("对方资料未加载");
            return;
        }
        presenter.billPayByOthers(chatConfigOthers.getUserId(), VideoAudioConfigBean.typeChatGift, gift.getGiftName(),
                gift.getGiftPrice(), num, gift.getGiftPrice() * num, 0, "",
                "送给" + chatConfigOthers.getNickName() + "礼物扣除金币", "", new IUIKitCallback<OrderNumberTotalsBean>() {
                    @Override
                    public void onSuccess(OrderNumberTotalsBean data) {
                        setCoinMy(goldcoinBalance - data.getTotals());
                        EventBus.getDefault().post(new GiftCoinAddBean(true, goldcoinBalance));
                        GiftLinkNewBean link = new GiftLinkNewBean();
                        link.giftLocalThumbPath = gift.getGiftThumb();
                        link.giftLocalLink = gift.getGiftLink();
                        link.giftNum = num;
                        link.giftPrice = gift.getGiftPrice();
                        link.giftName = gift.getGiftName();
                        send(ChatMessageBuilder.buildCustomMessage(new Gson().toJson(link)));
                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {
                        ServiceLoader.load(ITestCoinAdd.class).iterator().next().coinAdd(goldcoinBalance,
                                coin -> EventBus.getDefault().post(new GiftCoinAddBean(true, coin)));
                    }
                });
    }

    private class MessageAdapter extends RecyclerView.Adapter<MessageContentHolder> {
        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            TUIMessageBean message = messages.get(position);
            if (message instanceof GiftMessageBean) return GIFT;
            if (message instanceof PhotoCustomMessageBean) return PHOTO;
            if (message instanceof SoundCustomMessageBean) return SOUND;
            return message.getV2TIMMessage().getLocationElem() != null ? LOCATION : TEXT;
        }

        @NonNull
        @Override
        public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_message_item, parent, false);
            switch (viewType) {
                case GIFT:
                    return new GiftMessageHolder(item);
                case PHOTO:
                    return new PhotoCustomMessageHolder(item);
                case SOUND:
                    return new SoundCustomMessageHolder(item);
                case LOCATION:
                    return new LocationMessageHolder(item);
                default:
                    return new TextMessageHolder(item);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
            holder.layoutViews(messages.get(position), position);
        }
    }
}
