/* Stand-in for page-indicator-view's fill animation (not served here): colour, radius and stroke of the dots move together. */
package animators;

import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;

import config.ConfigSource;

public final class BoundsAnimator extends CoordinateAnimator {
    public int fontSize = Integer.MIN_VALUE;
    public int elevation = Integer.MIN_VALUE;

    public BoundsAnimator(ConfigSource listener) {
        super(listener, 0);
    }

    /** The radius shrinks to half while the dot fills, or grows back when reverse. */
    public PropertyValuesHolder createFontSizeHolder(boolean reverse) {
        int half = fontSize / 2;
        return intHolder(reverse ? "ANIMATION_RADIUS_REVERSE" : "ANIMATION_RADIUS", reverse ? half : fontSize, reverse ? fontSize : half);
    }

    /** The stroke widens to the radius while the dot fills, or narrows back when reverse. */
    public PropertyValuesHolder createElevationHolder(boolean reverse) {
        return intHolder(reverse ? "ANIMATION_STROKE_REVERSE" : "ANIMATION_STROKE", reverse ? fontSize : elevation, reverse ? elevation : fontSize);
    }

    private static PropertyValuesHolder intHolder(String name, int from, int to) {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(name, from, to);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }
}
