package com.qualeren.sdk.internal.framework.api.response;

import core.Unit;

import functions.Function1;

import lambda.Lambda;

import moshi.JsonUtf8Writer;
import moshi.JsonWriter;

/**
 * Writes one value to a JsonWriter, picking the JSON type from the runtime class of the value.
 */
public final class JsonValueWriter extends Lambda implements Function1 {
    public final JsonWriter writer;

    public JsonValueWriter(JsonWriter jsonWriter) {
        super(1);
        this.writer = jsonWriter;
    }

    @Override
    public final Object invoke(Object o) {
        if (o instanceof String) {
            writer.value((String)o);
        } else if (o instanceof Number) {
            writer.value((Number)o);
        } else if (o instanceof Boolean) {
            Boolean value = (Boolean) o;
            // This cast assumes the writer is a JsonUtf8Writer; any other writer fails here with
            // ClassCastException.
            JsonUtf8Writer utf8Writer = (JsonUtf8Writer) this.writer;
            if (value == null) {
                utf8Writer.nullValue();
            } else {
                utf8Writer.value(value);
            }
        } else {
            // Anything that is not a string, number or boolean is written as its string form, and
            // null becomes the text "null".
            writer.value(String.valueOf(o));
        }

        return Unit.INSTANCE;
    }
}
