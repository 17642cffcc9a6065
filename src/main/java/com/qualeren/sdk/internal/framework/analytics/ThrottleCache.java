package com.qualeren.sdk.internal.framework.analytics;

import java.util.LinkedHashMap;

/** Stores the last recorded time per `UID`. */
public final class ThrottleCache {

    /**
     * Grows by one entry per distinct uid and is never trimmed.
     */
    public final LinkedHashMap entries;

    public ThrottleCache() {
        this.entries = new LinkedHashMap();
    }

}
