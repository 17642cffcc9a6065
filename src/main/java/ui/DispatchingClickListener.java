package ui;

import android.view.View;

import app.emoji.EmojiViewHolder;
import kotlin.jvm.functions.Function1;

/** Click listener of an emoji cell (kind 4): the label pulses and its emoji is reported. */
public final class DispatchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public DispatchingClickListener(int kind, Object target, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        EmojiViewHolder holder = (EmojiViewHolder) target;
        holder.animator.start();
        ((Function1) callback).invoke(holder.label.getText().toString());
    }
}
