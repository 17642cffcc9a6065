package diffing;

import diff.DiffCallback;

/** The shared list item callback (diff.DiffCallback) under another name. */
public final class ItemDiffCallback<T> extends DiffCallback<T> {
    public ItemDiffCallback(int kind) {
        super(kind);
    }
}
