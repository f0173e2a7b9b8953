// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): a user's profile; unset fields are left alone by setSelfInfo.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    String userID;
    private String nickname;
    private String faceUrl;
    private Integer gender;
    private Integer allowType;
    private Long birthday;

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public int getGender() {
        return gender == null ? 0 : gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getAllowType() {
        return allowType == null ? 0 : allowType;
    }

    public void setAllowType(int allowType) {
        this.allowType = allowType;
    }

    public long getBirthday() {
        return birthday == null ? 0 : birthday;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    void merge(V2TIMUserFullInfo info) {
        if (info.nickname != null) nickname = info.nickname;
        if (info.faceUrl != null) faceUrl = info.faceUrl;
        if (info.gender != null) gender = info.gender;
        if (info.allowType != null) allowType = info.allowType;
        if (info.birthday != null) birthday = info.birthday;
    }
}
