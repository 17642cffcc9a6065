/*
 * Reacts to preference changes by checking the changed key against the SyncScope keys and, when
 * one matches, launching a SyncStatusRefreshJob that republishes the sync status.
 * SyncStatusRepository creates this listener and adds it to its preferences' listeners, so it must
 * be built after the repository's fields are set.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.PreferenceChangeCallback;
import com.qualeren.sdk.internal.framework.data.SyncScope;

import coroutines.CoroutineLauncher;

public final class PreferenceChangeListener implements PreferenceChangeCallback {
    public final SyncStatusRepository repository;

    public PreferenceChangeListener(SyncStatusRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onChanged(String key) {
        wi.q_2.q(key, "key");

        SyncScope.Companion.getClass();
        SyncScope[] scopes = SyncScope.values();
        int length = scopes.length;
        SyncScope syncKey = null;
        // Scans the scopes in declaration order and keeps the first one whose key passes the
        // wi.q_2.d check; a key that matches no scope leaves syncKey null.
        for (int i = 0; i < length; i++) {
            if (wi.q_2.d(scopes[i].key, key)) {
                syncKey = scopes[i];
                break;
            }
        }

        // The matched scope itself is not used; the refresh job recomputes every scope, not only
        // this one.
        if (syncKey != null) {
            SyncStatusRepository syncStatusRepository = repository;
            syncStatusRepository.getClass();
            CoroutineLauncher.launch(new SyncStatusRefreshJob(syncStatusRepository, null));
        }
    }
}
