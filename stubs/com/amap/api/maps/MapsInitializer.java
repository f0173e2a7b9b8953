// Stand-in for the AMap map SDK's set-up (com.amap.api.maps.MapsInitializer): the privacy consent calls.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
