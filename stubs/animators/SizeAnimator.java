/* Stand-in for page-indicator-view's drop animation (not served here): an AnimatorSet of width, height and radius animators that the caller builds. */
package animators;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import config.ConfigSource;

public final class SizeAnimator extends BaseAnimator {
    public int startPos = Integer.MIN_VALUE;
    public int endPos = Integer.MIN_VALUE;
    public int altA = Integer.MIN_VALUE;
    public int altB = Integer.MIN_VALUE;
    public int fontSize = Integer.MIN_VALUE;

    public SizeAnimator(ConfigSource listener) {
        super(listener);
    }

    @Override
    protected Animator createAnimator() {
        return new AnimatorSet();
    }

    public ValueAnimator createAnimator(int from, int to, long length, DimensionProperty property) {
        ValueAnimator valueAnimator = newValueAnimator(length);
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt(property.name(), from, to);
        holder.setEvaluator(new IntEvaluator());
        valueAnimator.setValues(holder);
        return valueAnimator;
    }
}
