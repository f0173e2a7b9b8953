// Stands in for the chat UI kit's FriendApplicationBean: a friend request; there are no IM friend requests here.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class FriendApplicationBean {
}
