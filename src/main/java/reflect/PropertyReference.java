package reflect;

/** kotlin-reflect's KCallableImpl under an invented name: a callable and the descriptor it was resolved to. */
public interface PropertyReference {
    Object descriptor();
}
