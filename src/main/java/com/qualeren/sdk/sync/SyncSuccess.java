/*
 * Result value that carries one sync scope; toString renders the scope followed by a parenthesised
 * status label.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncScope;

public final class SyncSuccess implements SyncResult {
    public final SyncScope campaignId;

    public SyncSuccess(SyncScope campaignId) {
        wi.q_2.q(campaignId, "campaignId");
        this.campaignId = campaignId;
    }

    @Override
    public final java.lang.String toString() {
        return campaignId + " (Cancelled)";
    }
}
