/*
 * Shows emojis in a grid of text cells. The view-holder factory builds a plain text view for each
 * cell and gives it the shared pulse animator and a callback bound to onEmojiClicked, and binding
 * only writes the label's text.
 */
package adapters;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.w1_2;

import app.emoji.EmojiViewHolder;
import diff.DiffCallback;
import functions.Callback1;
import shimmer.PulseAnimator;

/** The emoji grid of the emoji screen: one pulsing cell per emoji, a tap hands the emoji on. */
public final class AnimatorAdapter extends n0_2 {
    public final PulseAnimator onEmojiClickedAnimator;
    public final Callback1 onEmojiClicked;

    public AnimatorAdapter(PulseAnimator onEmojiClickedAnimator, Callback1 onEmojiClicked) {
        super(new DiffCallback<>(0));
        this.onEmojiClickedAnimator = onEmojiClickedAnimator;
        this.onEmojiClicked = onEmojiClicked;
    }

    @Override
    public w1_2 h(RecyclerView parent, int viewType) {
        AppCompatTextView label = new AppCompatTextView(parent.getContext());
        // The method reference is bound here to the final callback, so every holder calls the same
        // one, and all cells share one animator.
        return new EmojiViewHolder(label, this.onEmojiClickedAnimator, this.onEmojiClicked::invoke);
    }

    /**
     * Binding casts the holder, so it relies on h having built every holder as an EmojiViewHolder.
     */
    @Override
    public void g(w1_2 holder, int position) {
        ((EmojiViewHolder) holder).label.setText((CharSequence) p(position));
    }
}
