/*
 * Writes one value to the captured JsonWriter as a JSON string, number or boolean, falls back to
 * the value's string form for any other type, and returns Unit so it can serve as a one-argument
 * Kotlin function.
 */
package com.qualeren.sdk.internal.framework.api.response;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.squareup.moshi.JsonWriter;

public final class JsonValueWriter extends Lambda implements Function1 {
    public final JsonWriter writer;

    public JsonValueWriter(JsonWriter jsonWriter) {
        super(1);
        this.writer = jsonWriter;
    }

    @Override
    public final Object invoke(Object o) {
        try {
        if (o instanceof String) {
            writer.value((String)o);
        } else if (o instanceof Number) {
            writer.value((Number)o);
        } else if (o instanceof Boolean) {
            Boolean value = (Boolean) o;
            JsonWriter utf8Writer = this.writer;
            if (value == null) {
                utf8Writer.nullValue();
            } else {
                utf8Writer.value(value);
            }
        } else {
            // Null input lands here too, since it fails every instanceof test, and is written as
            // the string "null".
            writer.value(String.valueOf(o));
        }
        } catch (java.io.IOException e) {
            // invoke cannot declare checked exceptions, so write failures are rethrown unchecked.
            throw new java.io.UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
