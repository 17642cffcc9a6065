package androidx.appcompat.widget;

import android.view.View;

/**
 * The app's merged layout-change listeners under an obfuscated name; kind picks the listener. Kind 5
 * tells a chat text row's holder that its text was laid out again: a reply grown taller, or the newest
 * reply (the one row that shows its actions), scrolls the list to the bottom
 * (TextItemViewHolder.scrollToBottom), once the layout pass is over, so that its whole row shows.
 */
public final class d3_2 implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public d3_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (kind != 5) throw new IllegalStateException("kind " + this.kind);
        app.tooltip.TextItemViewHolder holder = (app.tooltip.TextItemViewHolder) target;
        if (bottom - top > oldBottom - oldTop || holder.binding.actions.getVisibility() == View.VISIBLE) view.post(() -> holder.scrollToBottom.invoke());
    }
}
