// Stands in for the chat UI kit's ContactItemBean: the chat partner as the profile page shows them; pnUserId is
// their id on the app's server.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class ContactItemBean {
    private String pnUserId;
    private String nickName;
    private String avatarUrl;
    private String remark;
    private boolean isFriend;

    public String getPnUserId() {
        return pnUserId;
    }

    public void setPnUserId(String pnUserId) {
        this.pnUserId = pnUserId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isFriend() {
        return isFriend;
    }

    public void setFriend(boolean friend) {
        isFriend = friend;
    }
}
