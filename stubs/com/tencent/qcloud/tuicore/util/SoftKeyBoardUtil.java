// Stands in for the chat UI kit's SoftKeyBoardUtil: the height of the panels that take the soft keyboard's place.
// No keyboard is measured here, so it is the kit's default height.
package com.tencent.qcloud.tuicore.util;

public class SoftKeyBoardUtil {
    private static final int DEFAULT_HEIGHT_DP = 260;

    public static int getSoftKeyBoardHeight() {
        return ScreenUtil.getPxByDp(DEFAULT_HEIGHT_DP);
    }
}
