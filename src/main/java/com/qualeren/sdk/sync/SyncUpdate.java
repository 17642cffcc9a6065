/*
 * Result value carrying a sync scope plus refreshed and diffed flags. The flags are Boolean
 * wrappers, so either may be null, and toString shows only the scope with a status label.
 */
package com.qualeren.sdk.sync;

import com.qualeren.sdk.internal.framework.data.SyncScope;

public final class SyncUpdate implements SyncResult {
    public final SyncScope campaignId;
    public final Boolean refreshed;
    public final Boolean diffed;

    public SyncUpdate(SyncScope campaignId, Boolean refreshed, Boolean diffed) {
        wi.q_2.q(campaignId, "campaignId");
        this.campaignId = campaignId;
        this.refreshed = refreshed;
        this.diffed = diffed;
    }

    @Override
    public final java.lang.String toString() {
        return campaignId + " (Success)";
    }
}
