// Stands in for the support library's ContextCompat, which the served SmartRefreshLayout MaterialHeader 2.1.0
// (built before AndroidX) still names: the AndroidX one does the work.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
