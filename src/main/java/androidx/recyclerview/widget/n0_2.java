/** RecyclerView's ListAdapter under its obfuscated name: a w0 whose list is diffed by androidx.recyclerview.widget.AsyncListDiffer. */
package androidx.recyclerview.widget;

import java.util.List;

/**
 * Subclasses supply the diff callback; this adapter keeps no list of its own and reads every
 * position and count from the differ's current list.
 */
public abstract class n0_2 extends w0 {
    private final AsyncListDiffer<Object> differ;

    @SuppressWarnings("unchecked")
    public n0_2(DiffUtil.ItemCallback<?> diffCallback) {
        // AdapterListUpdateCallback passes the differ's computed inserts, removals, moves and
        // changes to this adapter's notify methods, so observers get per-item updates.
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>((DiffUtil.ItemCallback<Object>) diffCallback).build());
    }

    /** getItem. */
    public Object p(int position) {
        // Positions outside the current list throw IndexOutOfBoundsException.
        return differ.getCurrentList().get(position);
    }

    @SuppressWarnings("unchecked")
    public void submitList(List<?> list) {
        // The submitted list becomes current only once the diff finishes, so p and b report the
        // previous list until then.
        differ.submitList((List<Object>) list);
    }

    /** submitList. */
    public void r(List<?> list) {
        submitList(list);
    }

    @Override
    public int b() {
        return differ.getCurrentList().size();
    }
}
