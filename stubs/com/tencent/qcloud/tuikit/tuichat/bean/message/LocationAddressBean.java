// Stands in for the chat UI kit's LocationAddressBean: the JSON kept in a location message's description.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class LocationAddressBean {
    private String title;
    private String snippet;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }
}
