package com.qualeren.sdk.events.internal.data;

import android.content.Context;

/** The events store of the data-layer wiring; built over the app context. */
public final class EventStore {
    public final Context context;

    public EventStore(Context context) {
        this.context = context;
    }
}
