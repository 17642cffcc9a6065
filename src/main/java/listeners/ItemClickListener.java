package listeners;

import android.view.View;

import vibes.view.MediaViewHolder;

/** A list item's click listener; kind 6 hands the GIF item to its holder's callback. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object item;

    public ItemClickListener(int kind, Object holder, Object item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ((MediaViewHolder) this.holder).callback.invoke(this.item);
    }
}
