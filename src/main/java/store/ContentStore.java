package store;

/** The store that the app graph's content repository reads. */
public interface ContentStore {
}
