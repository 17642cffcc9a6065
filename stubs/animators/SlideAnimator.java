/* Stand-in for page-indicator-view's thin-worm animation (not served here): the worm, thinning to half its height halfway. */
package animators;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import config.ConfigSource;

public final class SlideAnimator extends SweepAnimator {

    public SlideAnimator(ConfigSource listener) {
        super(listener);
    }

    @Override
    public SweepAnimator configure(int start, int end, int radius, boolean forward) {
        super.configure(start, end, radius, forward);
        ValueAnimator valueAnimator = (ValueAnimator) animator;
        PropertyValuesHolder[] worm = valueAnimator.getValues();
        PropertyValuesHolder height = PropertyValuesHolder.ofInt("ANIMATION_HEIGHT", radius * 2, radius, radius * 2);
        valueAnimator.setValues(worm[0], worm[1], height);
        return this;
    }
}
