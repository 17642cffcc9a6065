package links;

import sync.SyncManager;

/** Resolves links for the data layer over the app's sync manager; a new one on each request. */
public final class LinkResolver {
    public final SyncManager syncManager;

    public LinkResolver(SyncManager syncManager) {
        this.syncManager = syncManager;
    }
}
