/*
 * Static pass-throughs to Moshi's internal helpers that JSON adapters use to report a missing or
 * null property; each helper returns the JsonDataException rather than throwing it, so the caller
 * must throw it.
 */
package kh;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;

/** Moshi's internal Util under its obfuscated name, with m for unexpectedNull; hands on to com.squareup.moshi.internal.Util. */
public final class Util {
    /**
     * Marker class passed as the last argument when an adapter calls a Kotlin default-argument
     * constructor.
     */
    public static final Class<?> DEFAULT_CONSTRUCTOR_MARKER = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER;

    private Util() {
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader);
    }

    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException m(String propertyName, String jsonName, JsonReader reader) {
        return unexpectedNull(propertyName, jsonName, reader);
    }
}
