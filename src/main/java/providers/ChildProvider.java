package providers;

/** Gives the neighbours a tree walk goes on to from an item. */
public interface ChildProvider {
    Iterable getChildren(Object item);
}
