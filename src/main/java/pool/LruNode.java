package pool;

import java.util.List;

/**
 * Glide's GroupedLinkedMap.LinkedEntry (package-private in Glide) under an invented name: one key's
 * values in the circular list of a group map; a new node is linked to itself.
 */
public final class LruNode {
    public final Object key;
    public List values;
    public LruNode next;
    public LruNode prev;

    public LruNode(Object key) {
        this.key = key;
        this.next = this;
        this.prev = this;
    }
}
