/*
 * Grows a bubble from near zero to its measured size over 400 ms while fading its text in, then
 * passes the text to onTextShown. Only one animation is held at a time: animateIn and both update
 * callbacks go through reset, which cancels the current one first. Measured size drives the
 * frames, while the layout params' own width and height are put back when the animation ends or is
 * cancelled.
 */
package effects;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import binders.RefreshListener;
import kotlin.jvm.functions.Function1;

/**
 * Grows the first reply's bubble from nothing to its laid-out size, then reports the reply's text
 * (the view model's hint) through onTextShown.
 */
public final class ExpandAnimator implements RefreshListener {
    public final Function1 onTextShown;
    public ValueAnimator animator;

    public ExpandAnimator(Function1 onTextShown) {
        this.onTextShown = onTextShown;
    }

    public final void animateIn(View root, View background, TextView text) {
        reset();
        // Read before any change, so the view must already be laid out; a zero measured size still
        // yields 1 pixel per frame.
        int width = background.getWidth();
        int height = background.getHeight();
        ViewGroup.LayoutParams laidOut = background.getLayoutParams();
        // Kept so the params' values, which may be MATCH_PARENT or WRAP_CONTENT rather than
        // pixels, can be restored.
        int layoutWidth = laidOut.width;
        int layoutHeight = laidOut.height;
        root.setVisibility(View.VISIBLE);
        ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
        grow.setDuration(400L);
        grow.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            ViewGroup.LayoutParams params = background.getLayoutParams();
            if (f >= 1f) {
                params.width = layoutWidth;
                params.height = layoutHeight;
            } else {
                // Example: a 300 by 120 bubble at f = 0.5 gets 150 by 60; at f = 0.001 the result
                // 0 is raised to 1.
                params.width = Math.max(1, (int) (width * f));
                params.height = Math.max(1, (int) (height * f));
            }
            background.setLayoutParams(params);
            text.setAlpha(f);
            if (f >= 1f) {
                // Only the final frame reaches 1, so a cancelled animation never reports its text.
                onTextShown.invoke(text.getText().toString());
            }
        });
        grow.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                ViewGroup.LayoutParams params = background.getLayoutParams();
                params.width = layoutWidth;
                params.height = layoutHeight;
                background.setLayoutParams(params);
            }
        });
        animator = grow;
        grow.start();
    }

    public final void reset() {
        if (animator != null) {
            // Cancelling fires onAnimationCancel, which restores the layout params' size before
            // the next animation starts.
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void update() {
        reset();
    }

    @Override
    public void update(View view) {
        reset();
    }
}
