package com.qualeren.sdk.search.internal;

/**
 * Gives positional access to items; the return type is Object, so callers cast to the item type
 * they expect.
 */
public interface ItemProvider {
    /**
     * Returns the item at the given position.
     */
    Object getItem2(int position);
}
