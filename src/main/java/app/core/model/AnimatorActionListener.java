/*
 * Runs one deferred action on a stored target when an animation ends, with the action picked by an
 * integer kind fixed at construction. Only onAnimationEnd does anything; the start, repeat and
 * cancel callbacks are empty. On Android a cancelled animator still calls onAnimationEnd after
 * onAnimationCancel, so cancelling does not skip the action.
 */
package app.core.model;

import android.animation.Animator;
import android.animation.ValueAnimator;

import callbacks.ClickAction;

import com.qualeren.keyboard.framework.internal.ExpandableRecyclerView;
import com.jalbedor.browser.presentation.screen.ExpandableNestedLayout;
import com.jalbedor.tappatext.presentation.chat.JalbedorTextChatView;

public final class AnimatorActionListener implements Animator.AnimatorListener {
    /**
     * Picks the action: 0 invokes a click action, 1 and 3 post a layout's settle runnable to its
     * handler, 2 starts another animator, and every other value treats the target as the chat
     * view.
     */
    public final int kind;
    /**
     * Must have the type that kind expects; a mismatch is only found as a ClassCastException when
     * the animation ends, not at construction.
     */
    public final Object target;

    public AnimatorActionListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((ClickAction) obj).invoke();
                return;
            case 1:
                ExpandableRecyclerView expandableRecyclerView = (ExpandableRecyclerView) obj;
                // Posting queues the settle step on the handler instead of running it inside the
                // animator callback; case 3 and the default case do the same for their views.
                expandableRecyclerView.handler.post(expandableRecyclerView.settleRunnable);
                return;
            case 2:
                ((ValueAnimator) obj).start();
                return;
            case 3:
                ExpandableNestedLayout expandableNestedLayout = (ExpandableNestedLayout) obj;
                expandableNestedLayout.handler.post(expandableNestedLayout.settleRunnable);
                return;
            default:
                JalbedorTextChatView jalbedorTextChatView = (JalbedorTextChatView) obj;
                jalbedorTextChatView.getMainHandler().post(jalbedorTextChatView.getSettleRunnable());
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
