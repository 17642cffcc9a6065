package com.qualeren.sdk.events;

import util.Intrinsics;

public final class EventTypesKt {
    /**
     * Returns the {@link MochaEventType} whose event name matches {@code event}, or null if none does.
     *
     * @see MochaEventType#getEvent()
     */
    public static MochaEventType findByEvent(String event) {
        Intrinsics.checkNotNullParameter(event, "event");
        MochaEventType[] events = MochaEventType.values();
        int length = events.length;
        MochaEventType type;
        for (int i = 0; i < length; i++) {
            type = events[i];
            if (Intrinsics.areEqual(type.getEvent(), event)) {
                return type;
            }
        }
        // Reached only when no constant's event name matches, so the caller must handle null.
        type = null;
        return type;
    }
}
