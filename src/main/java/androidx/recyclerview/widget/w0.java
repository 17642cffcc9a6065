/** RecyclerView's Adapter under its obfuscated name; hands on to androidx.recyclerview.widget.RecyclerView.Adapter. */
package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Subclasses implement b and usually g and h; the overrides below route RecyclerView's callbacks
 * to those methods.
 */
public abstract class w0 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** getItemCount. */
    public abstract int b();

    /** onBindViewHolder. */
    public void g(w1_2 holder, int position) {
    }

    /** onCreateViewHolder. */
    public w1_2 h(RecyclerView parent, int viewType) {
        // A subclass that does not override h fails as soon as RecyclerView asks for its first
        // view holder.
        throw new UnsupportedOperationException();
    }

    /** registerAdapterDataObserver. */
    public void n(RecyclerView.AdapterDataObserver observer) {
        registerAdapterDataObserver(observer);
    }

    @Override
    public int getItemCount() {
        return b();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder must be a w1_2, as h returns; any other ViewHolder type throws
        // ClassCastException here.
        g((w1_2) holder, position);
    }

    /** onCreateViewHolder, for the RecyclerView that asks. */
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast holds when the adapter is attached to a RecyclerView, which passes itself as
        // parent; being final, this keeps creation routed to h.
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
