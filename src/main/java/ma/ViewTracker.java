package ma;

/** A marker type of the merged holder classes; it declares no members. */
public interface ViewTracker {
}
