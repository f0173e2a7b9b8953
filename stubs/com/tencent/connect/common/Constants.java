// Stand-in for the QQ open SDK's constants (com.tencent.connect.common.Constants).
package com.tencent.connect.common;

public final class Constants {
    public static final int REQUEST_QQ_SHARE = 10103;
}
