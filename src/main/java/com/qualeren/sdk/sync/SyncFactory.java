/*
 * Builds the sync task for a SyncScope by switching on its ordinal. EntitySyncer and ConfigSync
 * are shared across several scopes, each given a different int argument.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncScope;

import errors.UnsupportedPanelException;
import vj.ClickAction;

public final class SyncFactory {

    // Cases follow the declaration order of SyncScope
    public static CancellableSync createSync(SyncScope syncScope, boolean diffSyncEnabled, ClickAction action) {
        CancellableSync sync;
        // Because the switch uses ordinal values, reordering or inserting SyncScope constants
        // changes which task each scope gets.
        switch (syncScope.ordinal()) {
            case 0:
                // Each EntitySyncer scope passes a distinct number from 0 to 6, rising in scope
                // order.
                sync = new EntitySyncer(diffSyncEnabled, action, 0);
                break;
            case 1:
                sync = new EntitySyncer(diffSyncEnabled, action, 1);
                break;
            case 2:
                sync = new BrandSync(diffSyncEnabled, action);
                break;
            case 3:
                sync = new EntitySyncer(diffSyncEnabled, action, 2);
                break;
            case 4:
                // ConfigSync takes no diffSyncEnabled flag, so the flag is ignored for this scope
                // and for the one at ordinal 9.
                sync = new ConfigSync(action, 0);
                break;
            case 5:
                sync = new FilterWordsSync(diffSyncEnabled, action);
                break;
            case 6:
                sync = new EntitySyncer(diffSyncEnabled, action, 3);
                break;
            case 7:
                sync = new ProductsSync(diffSyncEnabled, action);
                break;
            case 8:
                sync = new EntitySyncer(diffSyncEnabled, action, 4);
                break;
            case 9:
                sync = new ConfigSync(action, 1);
                break;
            case 10:
                sync = new EntitySyncer(diffSyncEnabled, action, 5);
                break;
            case 11:
                sync = new EntitySyncer(diffSyncEnabled, action, 6);
                break;
            case 12:
                sync = new VibeSync(diffSyncEnabled, action);
                break;
            // Scopes past ordinal 12 have no task and fail here.
            default:
                throw new UnsupportedPanelException(12, 0);
        }

        return sync;
    }
}
