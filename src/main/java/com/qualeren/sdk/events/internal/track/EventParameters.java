/*
 * Holds event parameter values keyed by name. TYPE is a shared type descriptor for a Map from
 * String to String, built once at class load.
 */
package com.qualeren.sdk.events.internal.track;

import java.util.LinkedHashMap;
import java.util.Map;

import types.TypeFactory;

import typing.TypeDescriptor;

/**
 * Event parameter values keyed by name.
 */
public final class EventParameters {
    public static final TypeDescriptor TYPE = TypeFactory.newParameterizedType(Map.class, String.class, String.class);
    public final Map values;

    public EventParameters(LinkedHashMap values) {
        this.values = values;
    }
}
