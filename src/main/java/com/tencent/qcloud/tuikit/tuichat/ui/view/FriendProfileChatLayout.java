/*
 * Shows the settings page for one chat partner and sends each row or button tap either to a
 * FriendProfilePresenter or to a service implementation found through ServiceLoader. setPresenter
 * must run before initData. initData stores the partner id in mId, asks the presenter for user
 * info and reads the pin state. When a bean reaches onDataSourceChanged, a friend-status lookup
 * runs, and its answer is applied on the UI thread to the fields and the operating button. mId
 * keys the presenter calls, while pnUserId is parsed as an int for the friend, blacklist and
 * report services. Most successful actions close the hosting Activity.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.tencent.imsdk.common.IMLog;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.LineControllerView;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuichat.bean.FriendApplicationBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.MessageClearBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.IFriendProfileLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.page.FriendProfileChatActivity;
import com.nordavex.commonlibrary.utils.ITestBlackByAdd;
import com.nordavex.commonlibrary.utils.ITestFansOthersByAdd;
import com.nordavex.commonlibrary.utils.ITestFansStatus;
import com.nordavex.commonlibrary.utils.ITestFansStatusByRefresh;
import com.nordavex.commonlibrary.utils.ITestFriendDelete;
import com.nordavex.commonlibrary.utils.ITestRemark;
import com.nordavex.commonlibrary.utils.ITestReport;
import com.nordavex.commonlibrary.utils.OnBlackByAddListener;
import com.nordavex.commonlibrary.utils.OnFansOthersByAddListener;
import com.nordavex.commonlibrary.utils.OnFriendDeleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.greenrobot.eventbus.EventBus;

/**
 * One onClick handles taps on the remark, clear, report and blacklist rows and on the operating
 * button, and it tells them apart by view identity.
 */
public class FriendProfileChatLayout extends LinearLayout implements View.OnClickListener,
        IFriendProfileLayout {
    private static final String TAG = FriendProfileChatLayout.class.getSimpleName();
    private final int CHANGE_REMARK_CODE = 200;
    /**
     * Passed as the request code to the remark editor started from onClick.
     */
    public int REQUEST_CODE_REMARK = 111;
    private OnButtonClickListener mListener;
    private FriendProfilePresenter presenter;

    private TitleBarLayout mTitleBar;

    private int typeFriend;
    private boolean isFriend = false;
    private boolean isGroup = false;
    /**
     * Separate account id taken from the contact bean. When it is empty, report, blacklist and the
     * operating button stop at a toast. When it is not empty, it must still parse as an int for
     * the blacklist, add and delete services.
     */
    private String pnUserId;

    private String mId;             // 当前好友id
    private String mRemark;         // 好友备注
    private String mNickname;
    private String avatarUrl;
    private String mAddWords;
    private LineControllerView mRemarkView;
    private LineControllerView mChatClearView;
    private LineControllerView mChatToTopView;
    private LineControllerView mReportView;
    private LineControllerView mAddBlackListView;
    private Button mOperatingFriendBtn;

    /**
     * Filled by setViewContentFromItemBean. modifyRemark writes the new remark into it, so it
     * relies on a bean having arrived through onDataSourceChanged first.
     */
    private ContactItemBean mContactInfo;
    private FriendApplicationBean friendApplicationBean;
    public FriendProfileChatLayout(Context context) {
        super(context);
        init();
    }

    public FriendProfileChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FriendProfileChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setPresenter(FriendProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Every constructor calls this, so all child views are bound before initData or any data
     * callback can touch them.
     */
    private void init() {
        inflate(getContext(), R.layout.chat_friend_profile_layout, this);
        mChatToTopView = findViewById(R.id.chat_to_top);
        mChatToTopView.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The null check is needed because the constructors bind this listener before
                // setPresenter can run.
                if (presenter != null) {
                    presenter.setConversationTop(mId, isChecked);
                }
            }
        });
        mRemarkView = findViewById(R.id.remark);
        mRemarkView.setOnClickListener(this);
        mChatClearView = findViewById(R.id.chat_clear);
        mChatClearView.setOnClickListener(this);
        mReportView = findViewById(R.id.report);
        mReportView.setOnClickListener(this);
        mAddBlackListView = findViewById(R.id.add_black_list);
        mAddBlackListView.setOnClickListener(this);
        mOperatingFriendBtn = findViewById(R.id.operating_friend_btn);
        mOperatingFriendBtn.setOnClickListener(this);
        mOperatingFriendBtn.setSelected(true);

        mTitleBar = findViewById(R.id.friend_titlebar);
        mTitleBar.setTitle(getContext().getString(R.string.friend_profile_setting), ITitleBarLayout.Position.LEFT);
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        // The back button finishes the host, which works only while the view's context is an
        // Activity.
        mTitleBar.setOnLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    /**
     * Only a String id is accepted, and any other type is ignored. mId is assigned inside the
     * loadUserProfile argument, so later presenter calls and the pin lookup use the same id. The
     * presenter must already be set.
     */
    public void initData(Object obj) {
        if (obj instanceof String) {
            loadUserProfile(mId = (String) obj);
            mChatToTopView.setChecked(presenter.isTopConversation(mId));
        }
    }

    /**
     * Both branches select, enable, show and make the button clickable, so only its text differs:
     * delete for a friend, attention for anyone else. The remark row stays hidden either way. For
     * a friend its content is still filled, and the nickname is used when the remark is empty,
     * e.g. remark "" and nickname "Ann" give "Ann".
     */
    private void setViewContentFromItemBean(ContactItemBean data){
        mContactInfo = data;
        isFriend = mContactInfo.isFriend();
        mNickname = mContactInfo.getNickName();
        avatarUrl = mContactInfo.getAvatarUrl();
        pnUserId = mContactInfo.getPnUserId();
        //设置按钮内容
        if (isFriend) {
            mOperatingFriendBtn.setSelected(true);
            mOperatingFriendBtn.setText(R.string.friend_friend_delete);
            mOperatingFriendBtn.setEnabled(true);
            mOperatingFriendBtn.setClickable(true);
            mOperatingFriendBtn.setVisibility(VISIBLE);
            mRemarkView.setVisibility(GONE);
            mRemarkView.setContent(TextUtils.isEmpty(data.getRemark())?data.getNickName(): data.getRemark());
        } else {
            mOperatingFriendBtn.setSelected(true);
            mOperatingFriendBtn.setText(R.string.friend_friend_attention_doing);
            mOperatingFriendBtn.setEnabled(true);
            mOperatingFriendBtn.setClickable(true);
            mOperatingFriendBtn.setVisibility(VISIBLE);
            mRemarkView.setVisibility(GONE);
        }
    }

    /**
     * A fresh empty bean is handed to the presenter, and nothing is returned here, so the view
     * changes only when a bean reaches onDataSourceChanged.
     */
    private void loadUserProfile(String chatId) {
        ContactItemBean bean = new ContactItemBean();
        presenter.getUsersInfo(chatId, bean);
    }

    @Override
    public void onClick(View v) {
        if (v == mRemarkView) {
            String contentStr = mRemarkView.getContent();
            // iterator().next() takes the first registered provider. With no provider registered
            // it throws NoSuchElementException, and the same holds for every ServiceLoader lookup
            // below.
            ITestRemark iTestRemark = ServiceLoader.load(ITestRemark.class).iterator().next();
            // An empty or null row content is passed as "", so the editor always receives a
            // string.
            iTestRemark.startRemark(getContext(), TextUtils.isEmpty(contentStr)?"":contentStr, REQUEST_CODE_REMARK);
        } else if (v == mChatClearView) {
            clearC2CHistoryMessage();
        }  else if (v == mReportView) {
            // The report, blacklist and operating-button branches share this empty-id guard, and
            // it shows a toast instead of calling a service.
            if (TextUtils.isEmpty(pnUserId)){
                ToastUtil.toastShortMessage("此账号空号");
                return;
            }

            ITestReport iTestReport = ServiceLoader.load(ITestReport.class).iterator().next();
            iTestReport.startReport(getContext(), pnUserId);
        } else if (v == mAddBlackListView) {
            if (TextUtils.isEmpty(pnUserId)){
                ToastUtil.toastShortMessage("此账号空号");
                return;
            }

            addToBlackList();
        } else if(v == mOperatingFriendBtn){
            if (TextUtils.isEmpty(pnUserId)){
                ToastUtil.toastShortMessage("此账号空号");
                return;
            }

            // isFriend is false until setViewContentFromItemBean runs, so a tap before the status
            // arrives takes the add path.
            if (isFriend){
                deleteFriend();
            } else {
                addFriend();
            }

        }
    }
    /**
     * On success the row, the cached bean and listeners of the friend-info-changed event are all
     * updated, and the event carries the friendId and friendRemark keys. On failure only a log
     * line is written, and the row keeps its old text.
     */
    public void modifyRemark(final String txt) {

        presenter.modifyRemark(mId, txt, new IUIKitCallback<String>() {

            @Override
            public void onSuccess(String data) {
                mRemarkView.setContent(txt);
                mContactInfo.setRemark(txt);
                Map<String, Object> param = new HashMap<>();
                param.put("friendId", mId);
                param.put("friendRemark", txt);
                TUICore.notifyEvent("eventFriendInfoChanged",
                        "eventFriendRemarkChanged", param);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.i(TAG, "onError: module="+module+", errorCode="+errCode+", errorMsg="+errMsg);
            }
        });
    }

    /**
     * On success it toasts, posts MessageClearBean(true) on the default EventBus so subscribers
     * can react to the cleared history, and then finishes the Activity. Errors are only logged.
     */
    private void clearC2CHistoryMessage(){
        presenter.clearC2CHistoryMessage(mId, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                IMLog.i(TAG, "onSuccess: ");
               ToastUtil.toastLongMessage(getContext().getString(R.string.friend_chat_clear_history_success));
               EventBus.getDefault().post(new MessageClearBean(true));
                ((Activity)getContext()).finish();
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.i(TAG, "onError: module="+module+", errorCode="+errCode+", errorMsg="+errMsg);
            }
        });
    }

    /**
     * Works in two stages. First the presenter blacklists a one-element list holding mId. Only if
     * that succeeds are the local conversation removed, the chat exited and the external blacklist
     * service called.
     */
    private void addToBlackList() {
        List<String> mList = new ArrayList<>();
        mList.add(mId);
        presenter.addToBlackList(mList, new IUIKitCallback<Void>() {
            @Override
            public void onSuccess(Void data) {
                // The conversation id is built from mId, e.g. mId "1001" gives "c2c_1001".
                String conversationId = "c2c_" + mId;
                HashMap<String, Object> param = new HashMap<>();
                param.put("conversationId", conversationId);
                param.put("chatId", mId);
                param.put("isGroupChat", false);

                // One param map serves both the conversation deletion and the chat exit.
                TUICore.callService("TUIConversationService",
                        "deleteConversation", param);
                TUICore.callService("TUIChatService",
                        "exitChat", param);

                ITestBlackByAdd iTestBlackByAdd = ServiceLoader.load(ITestBlackByAdd.class).iterator().next();

                // Integer.parseInt needs pnUserId to be a decimal int, and any other text throws
                // NumberFormatException. The Activity closes only when the service reports
                // success, and a failure leaves the page open with no message.
                iTestBlackByAdd.blackByAdd(Integer.parseInt(pnUserId), mNickname, new OnBlackByAddListener() {
                    @Override
                    public void blackByAdd(boolean isSuccess) {
                        if (isSuccess){
                            ToastUtil.toastLongMessage(getContext().getString(R.string.friend_friend_add_black_success));
                            ((Activity)getContext()).finish();
                        }
                    }
                },avatarUrl);

            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                IMLog.i(TAG, "onError: module="+module+", errorCode="+errCode+", errorMsg="+errMsg);
            }
        });
    }

    /**
     * On success it refreshes the fans status with true, toasts and closes the page. A reported
     * failure does nothing visible.
     */
    private void addFriend(){
                ITestFansOthersByAdd addFriend = ServiceLoader.load(ITestFansOthersByAdd.class).iterator().next();
        addFriend.fansOthersByAdd(Integer.parseInt(pnUserId), new OnFansOthersByAddListener() {
            @Override
            public void fansOthersByAdd(boolean isSuccess) {
                IMLog.e(TAG,"mingYu acceptFriend fansOthersByAdd: isSuccess="+isSuccess);
                if (isSuccess){

                    ITestFansStatusByRefresh fansStatusByRefresh = ServiceLoader.load(ITestFansStatusByRefresh.class).iterator().next();
                    fansStatusByRefresh.fansStatusByRefresh(true);

                    ToastUtil.toastLongMessage(getContext().getString(R.string.friend_friend_add_success));
                    ((Activity)getContext()).finish();
                }
            }
        });
    }

    /**
     * Follows the same order as addFriend: delete through the service, refresh the fans status,
     * toast, then finish. Unlike addFriend, it also hands the service the context.
     */
    private void deleteFriend(){

        ITestFriendDelete addFriend = ServiceLoader.load(ITestFriendDelete.class).iterator().next();
        addFriend.friendDelete(getContext(),Integer.parseInt(pnUserId), new OnFriendDeleteListener() {
            @Override
            public void friendDelete(boolean isDelete) {
                IMLog.e(TAG,"mingYu deleteFriend: isSuccess="+isDelete);
                if (isDelete){

                    ITestFansStatusByRefresh fansStatusByRefresh = ServiceLoader.load(ITestFansStatusByRefresh.class).iterator().next();
                    fansStatusByRefresh.fansStatusByRefresh(true);

                    ToastUtil.toastLongMessage(getContext().getString(R.string.friend_friend_delete_success));
                    ((Activity)getContext()).finish();
                }
            }
        });
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    public interface OnButtonClickListener {
        void onDeleteFriendClick(String conversationID);

        void onClearMessage();
    }

    public interface OnClearMessageListener {
        void onClear();
    }

    /**
     * The status callback can arrive off the main thread, so the bean is updated and applied
     * inside runOnUiThread. That cast requires the context to be a FriendProfileChatActivity. The
     * friend flag is set on the bean before it is applied, so isFriend and the button text come
     * from this lookup rather than from the bean's earlier value.
     */
    @Override
    public void onDataSourceChanged(ContactItemBean bean) {
        ITestFansStatus testFansStatus = ServiceLoader.load(ITestFansStatus.class).iterator().next();
        testFansStatus.fansStatus(bean.getPnUserId(), is_friend ->
                ((FriendProfileChatActivity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bean.setFriend(is_friend);
                        setViewContentFromItemBean(bean);
                    }
                }));
    }
}
