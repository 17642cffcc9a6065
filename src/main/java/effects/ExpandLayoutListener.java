/*
 * Defers the bubble's expand animation until its view has been laid out, so the animator reads
 * real sizes; each registration starts the animation at most once.
 */
package effects;

import android.view.View;
import android.widget.TextView;

/** Starts the bubble's expand animation once the bubble has been laid out, then stops listening. */
public final class ExpandLayoutListener implements View.OnLayoutChangeListener {
    public final ExpandAnimator animator;
    public final View root;
    public final View background;
    public final TextView text;

    public ExpandLayoutListener(ExpandAnimator animator, View root, View background, TextView text) {
        this.animator = animator;
        this.root = root;
        this.background = background;
        this.text = text;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes, such as those the animation's own size changes
        // cause, don't start it again.
        view.removeOnLayoutChangeListener(this);
        animator.animateIn(root, background, text);
    }
}
