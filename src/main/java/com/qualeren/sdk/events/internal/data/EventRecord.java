/*
 * Holds one row of the events table. Every constructor argument except id is null-checked before
 * it is stored.
 */
package com.qualeren.sdk.events.internal.data;

import com.qualeren.sdk.events.UtcTimestamp;

import util.Intrinsics;

/**
 * A queued event.
 */
public final class EventRecord {
    /**
     * Not checked; the delete adapter binds it as the rowid of the row to delete.
     */
    public final int id;
    public final String name;
    public final UtcTimestamp timestamp;
    public final String campaignId;
    public final EventStatus status;
    public final String userId;
    public final String payload;

    public EventRecord(int i, String name, UtcTimestamp timestamp, String campaignId, EventStatus status, String userId, String payload) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.id = i;
        this.name = name;
        this.timestamp = timestamp;
        this.campaignId = campaignId;
        this.status = status;
        this.userId = userId;
        this.payload = payload;
    }
}
