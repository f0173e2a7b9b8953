// Stand-in for ENViews' animated icon view (moe.codeest.enviews.ENDownloadView): the app only holds it as a view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the animated download icon of ENViews.
 */
public class ENDownloadView extends View {
    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
