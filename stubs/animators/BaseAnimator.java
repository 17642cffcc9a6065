/* Stand-in for page-indicator-view's animation types (com.romandanylyk, not served here): each one drives an Android animator and hands every frame to its ConfigSource as the running ValueAnimator, whose named values the indicator reads. */
package animators;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import config.ConfigSource;

public abstract class BaseAnimator {
    public final ConfigSource listener;
    public long duration = 350L;
    public Animator animator;

    protected BaseAnimator(ConfigSource listener) {
        this.listener = listener;
        this.animator = createAnimator();
    }

    protected abstract Animator createAnimator();

    protected final ValueAnimator newValueAnimator(long length) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(length);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(listener::onAnimationUpdated);
        return valueAnimator;
    }

    public BaseAnimator setDuration(long duration) {
        this.duration = duration;
        if (animator instanceof ValueAnimator) {
            animator.setDuration(duration);
        }
        return this;
    }

    public void start() {
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }

    /** Moves the animator to progress, a fraction of its duration, without running it. */
    public void seek(float progress) {
        if (animator instanceof ValueAnimator) {
            ValueAnimator valueAnimator = (ValueAnimator) animator;
            if (valueAnimator.getValues() != null && valueAnimator.getValues().length > 0) {
                valueAnimator.setCurrentPlayTime((long) (progress * duration));
            }
        }
    }
}
