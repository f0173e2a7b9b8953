// Stands in for the Tencent IM SDK (com.tencent.imsdk.v2): a group join request; no group chat here, so it has no content.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
}
