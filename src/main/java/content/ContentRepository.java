package content;

import store.ContentStore;

/** The content repository of the app graph, over its store. */
public final class ContentRepository {
    public final ContentStore store;

    public ContentRepository(ContentStore store) {
        this.store = store;
    }
}
