package h3;

/** A reusable parser kept in a pool: its raw data and parsed header are dropped before it goes back. */
public final class PooledObject {
    public Object data;
    public Object header;
}
