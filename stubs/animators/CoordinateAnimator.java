/* Stand-in for page-indicator-view's colour, slide and swap animations (not served here): kind 0 moves between two colours, kinds 1 and 2 between two coordinates. */
package animators;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import config.ConfigSource;

public class CoordinateAnimator extends BaseAnimator {
    public final int kind;
    public int startValue = Integer.MIN_VALUE;
    public int endValue = Integer.MIN_VALUE;

    public CoordinateAnimator(ConfigSource listener, int kind) {
        super(listener);
        this.kind = kind;
    }

    @Override
    protected Animator createAnimator() {
        return newValueAnimator(duration);
    }

    public final boolean hasChanged(int start, int end) {
        return startValue != start || endValue != end;
    }

    /** The holder from startValue to endValue, or back when reverse. */
    public final PropertyValuesHolder createHolder(boolean reverse) {
        String name = kind == 0 ? "ANIMATION_COLOR" : "ANIMATION_COORDINATE";
        PropertyValuesHolder holder = reverse
                ? PropertyValuesHolder.ofInt(name + "_REVERSE", endValue, startValue)
                : PropertyValuesHolder.ofInt(name, startValue, endValue);
        holder.setEvaluator(kind == 0 ? new ArgbEvaluator() : new IntEvaluator());
        return holder;
    }
}
