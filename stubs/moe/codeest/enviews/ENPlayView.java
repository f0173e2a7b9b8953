// Stand-in for ENViews' animated icon view (moe.codeest.enviews.ENPlayView): the app only holds it as a view.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws nothing, unlike the animated play icon of ENViews.
 */
public class ENPlayView extends View {
    public ENPlayView(Context context) {
        super(context);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
