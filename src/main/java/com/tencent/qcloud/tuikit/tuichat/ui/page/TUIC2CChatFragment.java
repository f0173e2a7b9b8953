/*
 * Runs a one-to-one chat screen from the ChatInfo in the fragment arguments and bills the calling
 * side for voice and video calls. onCreateView registers on EventBus and calls initView. initView
 * wires the externally supplied presenter to chatView and fetches the user's balance and the
 * peer's pricing. Main-thread EventBus handlers update the balance, clear messages and start a
 * charge when a call begins. Each charge goes through presenter.billPayByOthers, adds to per-type
 * order fields, and on a balance shortfall may post an end-of-call event after a delay.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.bean.AudioBeginFeeBean;
import com.tencent.qcloud.tuicore.bean.AudioEndFeeBean;
import com.tencent.qcloud.tuicore.bean.GiftCoinAddBean;
import com.tencent.qcloud.tuicore.bean.VideoAudioConfigBean;
import com.tencent.qcloud.tuicore.bean.VideoBeginFeeBean;
import com.tencent.qcloud.tuicore.bean.VideoEndFeeBean;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageClearBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.nordavex.commonlibrary.utils.ChatConfigOthers;
import com.nordavex.commonlibrary.utils.DataStoreBase;
import com.nordavex.commonlibrary.utils.ITestCoinAdd;
import com.nordavex.commonlibrary.utils.OrderNumberTotalsBean;

import java.util.ServiceLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Chat interface UI and logic
 */
public class TUIC2CChatFragment extends TUIBaseChatFragment {
    private static final String TAG = TUIC2CChatFragment.class.getSimpleName();

    private C2CChatPresenter presenter;
    private ChatInfo chatInfo;
    //录音累计结算
    public String orderNumberAudio = "";
    /**
     * Running sum of successful voice charges. orderNumberAudio starts empty, takes the first
     * successful charge's order number, and is passed on every later voice charge.
     */
    public double priceTotalAudio = 0;
    /**
     * Video counterparts of the audio fields, kept separate so voice and video charges never share
     * an order number or a total.
     */
    public String orderNumberVideo = "";
    public double priceTotalVideo = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TUIChatLog.i(TAG, "onCreate view " + this);
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        // Registration happens before the argument checks, so the subscription exists even when no
        // chatInfo arrives; onDestroy always unregisters.
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();

        // Without arguments or a chatInfo, initView is skipped and the bare base view is returned,
        // because initView dereferences chatInfo.
        if (bundle == null) {
            return baseView;
        }
        chatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        if (chatInfo == null) {
            return baseView;
        }

        // initView also uses presenter, so setPresenter must be called before this view is
        // created.
        initView();
        return baseView;
    }

    @Override
    protected void initView() {
        super.initView();
        // Hides the profile button for the literal id "admin", for one fixed account id, and when
        // the stored imUserId equals that same id.
        if (chatInfo.getId().equals("admin") || chatInfo.getId().equals("3dc8e8029c30921199405000c7f77336") || DataStoreBase.getString(getActivity(), "imUserId", "").equals("3dc8e8029c30921199405000c7f77336")) {
            titleBar.getRightIcon().setVisibility(View.GONE);
        } else {
            titleBar.getRightIcon().setVisibility(View.VISIBLE);
            titleBar.setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // FriendProfileChatActivity reads "chatId" and loads that user's profile
                    // through initData.
                    Bundle bundle = new Bundle();
                    bundle.putString("chatId", chatInfo.getId());
                    TUICore.startActivity("FriendProfileChatActivity", bundle);
                }
            });
        }

        // Presenter and chatInfo are attached before the two lookups below. The lookups run
        // independently, and their callbacks can arrive in either order.
        chatView.setPresenter(presenter);
        presenter.setChatInfo(chatInfo);
        chatView.setChatInfo(chatInfo);

        //当前用户资料，包括余额
        presenter.accountBySearch(new IUIKitCallback<Double>() {
            @Override
            public void onSuccess(Double data) {
                // Replaces the shown coin count with the returned balance. A failure is only
                // logged and keeps the old value.
                chatView.setCoinMy(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.e(TAG, "accountBySearch onError: errCode=" + errCode + ", errMsg=" + errMsg);
            }
        });

        //当前会话用户资料，包括支付配置
        presenter.coinOthersBySearch(chatInfo.getId(), new IUIKitCallback<ChatConfigOthers>() {
            @Override
            public void onSuccess(ChatConfigOthers data) {
                // audioFee and videoFee later read the peer's prices, user id and nickname from
                // chatView.chatConfigOthers.
                chatView.setCoinOthers(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.e(TAG, "coinOthersBySearch onError: errCode=" + errCode + ", errMsg=" + errMsg);
            }
        });
    }

    /**
     * The fragment never creates a presenter itself; getPresenter returns whatever was set here.
     */
    public void setPresenter(C2CChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public C2CChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCoinFromGift(GiftCoinAddBean giftCoinAddBean) {
        // The event's coin number replaces the displayed balance rather than adding to it. Events
        // with isAdd false are ignored.
        if (giftCoinAddBean.isAdd()) {
            chatView.setCoinMy(giftCoinAddBean.getCoinNum());
        }
    }

    /**
     * Receives the MessageClearBean(true) that FriendProfileChatActivity posts from its
     * clear-message button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearMessage(MessageClearBean messageClearBean) {
        if (messageClearBean.isClear()) {
            chatView.clearMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void audioFee(AudioBeginFeeBean audioBeginFeeBean) {
        boolean begin = audioBeginFeeBean.isBegin();
        boolean called = audioBeginFeeBean.isCalled();//false-主叫通话，true-被叫通话
        // Only the start of a call on the calling side is charged. End events and callee-side
        // starts do nothing here.
        if (begin && !called) {
            try {
                // Bills one unit at the peer's voice price, with quantity 1 and the price
                // truncated to int as the total; a price of 30.5 gives 30. Any exception while
                // building the request is caught below and only logged, for example when
                // chatView.chatConfigOthers is still null.
                presenter.billPayByOthers(chatView.chatConfigOthers.getUserId(), VideoAudioConfigBean.typeChatAudio, "语音聊天",
                        chatView.chatConfigOthers.getVoicePrice(), 1, chatView.chatConfigOthers.getVoicePrice().intValue() * 1,
                        0, "", "和" + chatView.chatConfigOthers.getNickName() + "语音通话扣除金币", orderNumberAudio, new IUIKitCallback<OrderNumberTotalsBean>() {
                            @Override
                            public void onSuccess(OrderNumberTotalsBean data) {
                                // Deducts the server-reported totals from the local balance that
                                // the delayed check below compares against.
                                chatView.goldcoinBalance -= data.getTotals();
                                // Keeps only the first order number; later successful charges
                                // leave it unchanged.
                                if (TextUtils.isEmpty(orderNumberAudio)) {
                                    orderNumberAudio = data.getOrderNumber();
                                }
                                // Example: two charges of 20 leave priceTotalAudio at 40, and that
                                // running total, not the single charge, is saved as callCoin.
                                priceTotalAudio += data.getTotals();
                                // callCoin, callNickname and callSender are the same keys that
                                // videoFee writes, so the latest successful charge of either kind
                                // wins.
                                DataStoreBase.putDouble(getActivity(), "callCoin", priceTotalAudio);
                                DataStoreBase.putString(getActivity(), "callNickname", chatView.chatConfigOthers.getNickName());
                                DataStoreBase.putString(getActivity(), "callSender", chatInfo.getId());
                                IMLog.e(TAG, "devTrace audioFee 语音聊天 onSuccess: 支付成功");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                // The failure path continues on the UI thread through the host
                                // activity, which must be a TUIC2CChatActivity or the cast throws.
                                IMLog.e(TAG, "devTrace audioFee 语音聊天 onError: errCode=" + errCode + ",errMsg=" + errMsg);
                                ((TUIC2CChatActivity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //测试加币
                                        ((ITestCoinAdd) ServiceLoader.load(ITestCoinAdd.class).iterator().next()).coinAdd(chatView.getCoinMy(),
                                                coinNum -> chatView.setCoinMy(coinNum));
                                        //余额不足
                                        if (errCode == VideoAudioConfigBean.BALANCE_LACK) {
                                            // Only BALANCE_LACK schedules this check. The Handler
                                            // is created on the UI thread, so the check runs there
                                            // after 20000 ms. If goldcoinBalance is still below
                                            // one voice unit, for example 15 against a price of
                                            // 20, the voice call is ended.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //余额不足  结束对方聊天
                                                    if (chatView.goldcoinBalance < chatView.chatConfigOthers.getVoicePrice().intValue()) {
                                                        // Not posted if the balance has risen to at least
                                                        // the price during the delay.
                                                        EventBus.getDefault().post(new AudioEndFeeBean(true));
                                                    }
                                                }
                                            }, 20000L);
                                        }
                                    }
                                });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "devTrace 语音聊天 videoFee: e=" + e.getMessage());
            }
        }
    }

    /**
     * Mirrors audioFee for video, using the same caller-only rule and one unit at the truncated
     * video price. orderNumberVideo and priceTotalVideo are the accumulators, and VideoEndFeeBean
     * is posted on a lasting shortfall.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFee(VideoBeginFeeBean videoBeginFeeBean) {
        boolean begin = videoBeginFeeBean.isBegin();
        boolean called = videoBeginFeeBean.isCalled();//false-主叫通话，true-被叫通话
        if (begin && !called) {
            try {
                presenter.billPayByOthers(chatView.chatConfigOthers.getUserId(), VideoAudioConfigBean.typeChatVideo, "视频聊天",
                        chatView.chatConfigOthers.getVideoPrice(), 1, chatView.chatConfigOthers.getVideoPrice().intValue() * 1,
                        0, "", "和" + chatView.chatConfigOthers.getNickName() + "视频通话扣除金币", orderNumberVideo, new IUIKitCallback<OrderNumberTotalsBean>() {
                            @Override
                            public void onSuccess(OrderNumberTotalsBean data) {
                                chatView.goldcoinBalance -= data.getTotals();
                                if (TextUtils.isEmpty(orderNumberVideo)) {
                                    orderNumberVideo = data.getOrderNumber();
                                }
                                priceTotalVideo += data.getTotals();
                                // Overwrites the same callCoin key as audioFee, here with the
                                // video running total.
                                DataStoreBase.putDouble(getActivity(), "callCoin", priceTotalVideo);
                                DataStoreBase.putString(getActivity(), "callNickname", chatView.chatConfigOthers.getNickName());
                                DataStoreBase.putString(getActivity(), "callSender", chatInfo.getId());
                                IMLog.e(TAG, "devTrace videoFee 视频聊天 onSuccess: 支付成功");
                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {
                                IMLog.e(TAG, "devTrace videoFee 视频聊天 onError: errCode=" + errCode + ",errMsg=" + errMsg);
                                ((TUIC2CChatActivity) getContext()).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        //测试加币
                                        ((ITestCoinAdd) ServiceLoader.load(ITestCoinAdd.class).iterator().next()).coinAdd(chatView.getCoinMy(),
                                                coinNum -> chatView.setCoinMy(coinNum));
                                        //余额不足
                                        if (errCode == VideoAudioConfigBean.BALANCE_LACK) {
                                            // Same 20000 ms recheck as the voice path, compared
                                            // against one video unit.
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    //余额不足  结束对方聊天
                                                    if (chatView.goldcoinBalance < chatView.chatConfigOthers.getVideoPrice().intValue()) {
                                                        EventBus.getDefault().post(new VideoEndFeeBean(true));
                                                    }
                                                }
                                            }, 20000L);
                                        }
                                    }
                                });
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, "devTrace 视频聊天 videoFee: e=" + e.getMessage());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so no handler fires on this fragment after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
