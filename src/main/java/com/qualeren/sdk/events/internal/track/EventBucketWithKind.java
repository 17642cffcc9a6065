package com.qualeren.sdk.events.internal.track;

/**
 * Event bucket plus an int kind; EventBucketMapper aggregates kind 0 and maps other kinds event by
 * event.
 */
public final class EventBucketWithKind extends EventBucketBase {
    public final int kind;

    public EventBucketWithKind(EventBucketKey key, int kind) {
        super(key);
        this.kind = kind;
    }
}
