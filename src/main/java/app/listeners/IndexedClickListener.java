package app.listeners;

import android.view.View;

import app.livescore.ui.MatchAdapter;

/**
 * Merged click listeners that carry a target and the item they were bound with; kind picks the
 * body. Kind 7 is a fixture card's share button: the fixture goes to the adapter's owner.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public IndexedClickListener(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (kind != 7) {
            throw new IllegalStateException("kind " + kind);
        }
        ((MatchAdapter) target).owner.invoke(item);
    }
}
