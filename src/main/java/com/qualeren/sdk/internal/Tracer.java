package com.qualeren.sdk.internal;

import java.util.LinkedHashMap;
import java.util.Map;

/** The SDK's start-up trace: the open and closed traces by name, and the current nesting depth. */
public final class Tracer {
    public static final Map<String, Trace> entries = new LinkedHashMap<>();
    public static int depth;

    private Tracer() {
    }
}
