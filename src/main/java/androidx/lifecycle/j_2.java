/**
 * A LiveData observer under its obfuscated name, picked by kind; kind 1 is SyncListenerRegistry's
 * sync observer, which tells every listener when a sync status reports unsynced items.
 */
package androidx.lifecycle;

import app.sync.SyncListenerRegistry;

import vj.a_2;

public final class j_2 implements n0_2 {
    public final Object receiver;
    public final int kind;

    public j_2(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void b(Object value) {
        if (kind != 1 || value == null) {
            return;
        }
        SyncListenerRegistry registry = (SyncListenerRegistry) receiver;
        // The same count as addSyncListener: listeners are told only when it is above zero.
        int unsyncedCount = ((Number) registry.unsyncedCountProvider.invoke(value)).intValue();
        if (unsyncedCount > 0) {
            for (Object listener : registry.syncListeners) {
                ((a_2) listener).c();
            }
        }
    }
}
