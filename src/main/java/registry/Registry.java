package registry;

/** The type of Converters' registry slot, which nothing in the tree sets or reads. */
public final class Registry {
}
