package effects;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import binders.UpdateListener;

/**
 * The animations of a chat row, chosen by kind: 0 the copy overlay, which flashes over a copied
 * reply; 1 the loading row, whose running animators it keeps; 2 a new user message, which fades in.
 */
public final class VisibilityAnimator implements UpdateListener {
    public final int kind;
    public final List<Animator> animators = new ArrayList<>();

    public VisibilityAnimator(int kind) {
        this.kind = kind;
    }

    /** Fades the view in; the copy overlay fades out again after a moment. */
    public final void show(View view) {
        cancel();
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        fadeIn.setDuration(300L);
        fadeIn.start();
        animators.add(fadeIn);
        if (kind == 0) {
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f);
            fadeOut.setStartDelay(1000L);
            fadeOut.setDuration(300L);
            fadeOut.start();
            animators.add(fadeOut);
        }
    }

    /** Stops the animations; the copy overlay goes away, any other view shows at rest. */
    public final void hide(View view) {
        cancel();
        view.setAlpha(1f);
        if (kind == 0) {
            view.setVisibility(View.GONE);
        }
    }

    public final void cancel() {
        for (Animator animator : new ArrayList<>(animators)) {
            animator.cancel();
        }
        animators.clear();
    }

    @Override
    public void update() {
        cancel();
    }

    @Override
    public void update(View view) {
        show(view);
    }
}
