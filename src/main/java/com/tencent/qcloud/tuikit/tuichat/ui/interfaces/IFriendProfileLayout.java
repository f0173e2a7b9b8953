/*
 * Callback that a friend-profile view implements to receive updated ContactItemBean data.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.interfaces;

import com.tencent.qcloud.tuikit.tuichat.bean.ContactItemBean;

public interface  IFriendProfileLayout {
    void onDataSourceChanged(ContactItemBean data);
}
