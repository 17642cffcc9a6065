/* Stand-in for page-indicator-view's scale animation (not served here): the selected dot changes colour and grows by the scale factor, the previous one shrinks back. */
package animators;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import config.ConfigSource;

public class CornerAnimator extends BaseAnimator {

    public CornerAnimator(ConfigSource listener) {
        super(listener);
    }

    @Override
    protected Animator createAnimator() {
        return newValueAnimator(duration);
    }

    protected boolean grows() {
        return true;
    }

    public final CornerAnimator configure(int startColor, int endColor, int radius, float factor) {
        int scaled = (int) (radius * factor);
        int from = grows() ? radius : scaled;
        int to = grows() ? scaled : radius;
        PropertyValuesHolder color = PropertyValuesHolder.ofInt("ANIMATION_COLOR", startColor, endColor);
        color.setEvaluator(new ArgbEvaluator());
        PropertyValuesHolder colorReverse = PropertyValuesHolder.ofInt("ANIMATION_COLOR_REVERSE", endColor, startColor);
        colorReverse.setEvaluator(new ArgbEvaluator());
        PropertyValuesHolder scale = PropertyValuesHolder.ofInt("ANIMATION_SCALE", from, to);
        scale.setEvaluator(new IntEvaluator());
        PropertyValuesHolder scaleReverse = PropertyValuesHolder.ofInt("ANIMATION_SCALE_REVERSE", to, from);
        scaleReverse.setEvaluator(new IntEvaluator());
        ((ValueAnimator) animator).setValues(color, colorReverse, scale, scaleReverse);
        return this;
    }
}
