/*
 * Groups events under one EventBucketKey; the key is fixed and the events list starts empty and is
 * filled after construction.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.ArrayList;

public abstract class EventBucketBase {
    public final EventBucketKey key;
    public final ArrayList events;

    public EventBucketBase(EventBucketKey key) {
        this.key = key;
        events = new ArrayList<>();
    }
}
