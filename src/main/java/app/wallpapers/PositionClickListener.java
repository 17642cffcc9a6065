/*
 * Handles a click on a bound row by passing the position captured at bind time to the owning
 * adapter's click callback.
 */
package app.wallpapers;

import android.view.View;

import androidx.recyclerview.widget.w0;

import app.quicklinks.QuickLinksAdapter;

import items.ItemAdapter;

import wi.q_2;

/**
 * One listener class serves two adapters: kind 0 treats the target as ItemAdapter, and any other kind
 * treats it as QuickLinksAdapter.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final w0 target;
    public final int position;
    public final int kind;

    public PositionClickListener(w0 target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        w0 target = this.target;
        // Any kind other than 0, such as 1 or -1, takes the QuickLinksAdapter path, and a target
        // of the wrong adapter type fails the cast with ClassCastException.
        switch (kind) {
            case 0:
                ItemAdapter editor = (ItemAdapter) target;
                q_2.q(editor, "this$0");
                // The item is fetched at click time, so the callback gets whatever the list holds
                // at that index when the tap happens.
                Object item = editor.items.get(position);
                editor.onItemClick.invoke(item);
                return;
            default:
                QuickLinksAdapter adapter = (QuickLinksAdapter) target;
                q_2.q(adapter, "this$0");
                adapter.itemClickListener.invoke(position);
                return;
        }
    }
}
