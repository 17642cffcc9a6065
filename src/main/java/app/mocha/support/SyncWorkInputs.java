package app.mocha.support;

import androidx.work.h_2;
import androidx.work.i_2;

import com.qualeren.sdk.internal.framework.data.SyncScope;

/** The input data of a sync worker: the scope's "campaign-id" and the "initial-sync" flag that SyncWorker reads. */
public final class SyncWorkInputs {
    private SyncWorkInputs() {
    }

    public static i_2 buildSyncInputData(SyncScope scope, boolean initialSyncSequence) {
        i_2 data = new h_2().b(scope.id, "campaign-id").b(initialSyncSequence, "initial-sync").a();
        // Serialising here surfaces an oversized payload when the request is built rather than when it is enqueued.
        i_2.d(data);
        return data;
    }
}
