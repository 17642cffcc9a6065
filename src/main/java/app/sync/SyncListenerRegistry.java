/*
 * Keeps a list of sync callbacks next to a j_2 observer built from this registry. Adding a
 * callback first reads the SDK's current sync status: if a status exists and unsyncedCountProvider
 * maps it to a positive count, the callback runs at once, and then it is stored.
 */
package app.sync;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.j_2;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.SyncStatus;

import java.util.ArrayList;

import app.lambda.DispatchLambda;

import kotlin.jvm.functions.Function1;
import vj.a_2;

import wi.q_2;

public final class SyncListenerRegistry {
    public final Function1 unsyncedCountProvider;
    public final ArrayList syncListeners;
    public final j_2 syncObserver;

    public SyncListenerRegistry(DispatchLambda unsyncedCountProvider) {
        this.unsyncedCountProvider = unsyncedCountProvider;
        ArrayList syncListeners = new ArrayList<>();
        this.syncListeners = syncListeners;
        this.syncObserver = new j_2(this, 1);
    }

    public final void addSyncListener(a_2 onSync) {
        q_2.q(onSync, "onSync");
        Object value = MochaSdk.syncStatusLiveData().getValue();
        Object obj;
        // The live data holds a marker object until a value is set
        if (value == i0_2.k) {
            obj = null;
        } else {
            obj = value;
        }

        SyncStatus syncStatus = (SyncStatus) obj;
        if (syncStatus != null) {
            // A count of 3 fires the callback before it is stored; a count of 0, or no status yet,
            // only stores it.
            int unsyncedCount = ((Number) this.unsyncedCountProvider.invoke(syncStatus)).intValue();
            if (unsyncedCount > 0) {
                onSync.c();
            }
        }

        this.syncListeners.add(onSync);
    }

    public final void removeSyncListener(a_2 onSync) {
        q_2.q(onSync, "onSync");
        // The list allows duplicates, so a callback added twice stays registered after one
        // removal.
        this.syncListeners.remove(onSync);
    }
}
