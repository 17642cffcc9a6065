/*
 * Row holder for one emoji text view. It creates a pulse animator for that view and sends clicks
 * through a DispatchingClickListener built with code 4, this holder and the click callback.
 */
package app.emoji;

import android.animation.ValueAnimator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.w1_2;

import callbacks.Callback1;

import shimmer.PulseAnimator;

import ui.DispatchingClickListener;

import util.Intrinsics;

public final class EmojiViewHolder extends w1_2 {
  public final TextView label;
  public final ValueAnimator animator;

  public EmojiViewHolder(
      AppCompatTextView label,
      PulseAnimator onEmojiClickedAnimator,
      Callback1 onEmojiClicked) {
    super(label);
    Intrinsics.checkNotNullParameter(onEmojiClickedAnimator, "onEmojiClickedAnimator");
    Intrinsics.checkNotNullParameter(onEmojiClicked, "onEmojiClicked");
    this.label = label;
    // The animator is built from the stored label, so it targets the view this holder wraps; the
    // onEmojiClickedAnimator argument is only null-checked and is never stored.
    this.animator = PulseAnimator.createPulseAnimator(this.label);
    label.setOnClickListener(new DispatchingClickListener(4, this, onEmojiClicked));
  }

  public static final int unused;

  static {
    unused = 0;
  }
}
