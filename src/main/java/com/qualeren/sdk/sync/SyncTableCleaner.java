/*
 * Holds the DatabaseHolder that SyncManager.resetDatabase uses to list the tables in sqlite_master
 * and reach the database it clears.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

public final class SyncTableCleaner {
    public final DatabaseHolder proxy;

    public SyncTableCleaner(DatabaseHolder proxy) {
        wi.q_2.q(proxy, "proxy");
        this.proxy = proxy;
    }
}
