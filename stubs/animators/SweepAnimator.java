/* Stand-in for page-indicator-view's worm animation (not served here): the leading edge of a bar reaches the new dot in the first half, the trailing edge follows in the second. */
package animators;

import android.animation.Animator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import config.ConfigSource;

public class SweepAnimator extends BaseAnimator {

    public SweepAnimator(ConfigSource listener) {
        super(listener);
    }

    @Override
    protected Animator createAnimator() {
        return newValueAnimator(duration);
    }

    public SweepAnimator configure(int start, int end, int radius, boolean forward) {
        int sign = forward ? 1 : -1;
        int leadFrom = start + sign * radius;
        int leadTo = end + sign * radius;
        int trailFrom = start - sign * radius;
        int trailTo = end - sign * radius;
        PropertyValuesHolder lead = PropertyValuesHolder.ofInt("ANIMATION_LEAD", leadFrom, leadTo, leadTo);
        PropertyValuesHolder trail = PropertyValuesHolder.ofInt("ANIMATION_TRAIL", trailFrom, trailFrom, trailTo);
        ((ValueAnimator) animator).setValues(lead, trail);
        return this;
    }

    public SweepAnimator withDuration(long duration) {
        setDuration(duration);
        return this;
    }

    public void setProgress(float progress) {
        seek(progress);
    }
}
