// Stands in for the support library's interpolator, which the served SmartRefreshLayout MaterialHeader 2.1.0
// (built before AndroidX) still names: the AndroidX one does the work.
package android.support.v4.view.animation;

import android.view.animation.Interpolator;

public class FastOutSlowInInterpolator implements Interpolator {
    private final Interpolator interpolator = new androidx.interpolator.view.animation.FastOutSlowInInterpolator();

    @Override
    public float getInterpolation(float input) {
        return interpolator.getInterpolation(input);
    }
}
