// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): push payload of a message; there is no push service here.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
    private byte[] ext;
    private String androidOPPOChannelID;

    public byte[] getExt() {
        return ext;
    }

    public void setExt(byte[] ext) {
        this.ext = ext;
    }

    public String getAndroidOPPOChannelID() {
        return androidOPPOChannelID;
    }

    public void setAndroidOPPOChannelID(String androidOPPOChannelID) {
        this.androidOPPOChannelID = androidOPPOChannelID;
    }
}
