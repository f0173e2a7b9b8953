// Stands in for the chat UI kit's TUIThemeManager: reads the kit's theme attributes from a context's theme.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.util.TypedValue;

public class TUIThemeManager {
    /** The resource the context's theme gives for attrId, 0 when the theme has none. */
    public static int getAttrResId(Context context, int attrId) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attrId, value, true);
        return value.resourceId;
    }
}
