/*
 * Holds a single pulse animator, given at construction and never replaced because the field is
 * final.
 */
package app.emoji;

import shimmer.PulseAnimator;

public final class EmojiAnimatorHolder {
    public final PulseAnimator animator;

    public EmojiAnimatorHolder(PulseAnimator pulseAnimator) {
        wi.q_2.q(pulseAnimator, "onEmojiClickedAnimator");
        this.animator = pulseAnimator;
    }

}
