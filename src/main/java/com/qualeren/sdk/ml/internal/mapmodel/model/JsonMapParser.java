/*
 * Reads one JSON object field by field, parsing each value with the supplied adapter and storing
 * it under its field name in an insertion-ordered map. The reader must be positioned at the start
 * of an object, and parse consumes it through its closing brace. invoke is the function-object
 * entry point: it casts its single argument to a JsonReader and returns the parsed map.
 */
package com.qualeren.sdk.ml.internal.mapmodel.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import json.JsonParser;
import json.JsonReader;

import collections.EmptyList;
import collections.EmptyMap;

import functions.Callback1;

import functions.FunctionBase;

/**
 * Reads a JSON object into a map of names to parsed values. Mode 0 expects map values,
 * any other mode expects list values; missing values become empty.
 */
public final class JsonMapParser extends FunctionBase implements Callback1 {
    public final int mode;
    public final JsonParser valueAdapter;

    public JsonMapParser(JsonParser valueAdapter, int mode) {
        super(1);
        this.mode = mode;
        this.valueAdapter = valueAdapter;
    }

    public final Map parse(JsonReader reader) {
        int mode = this.mode;
        JsonParser valueAdapter = this.valueAdapter;
        switch (mode) {
            case 0:
                {
                    Map map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // The adapter must return a Map or null here; any other type throws
                        // ClassCastException. A JSON null value comes back as the shared empty
                        // map.
                        Map value = (Map) valueAdapter.fromJson(reader);
                        if (value == null) {
                            value = EmptyMap.INSTANCE;
                        }
                        // A repeated field name replaces the earlier value but keeps its first
                        // position, e.g. {"a":…,"b":…,"a":…} yields keys a, b with the second a's
                        // value.
                        map.put(name, value);
                    }
                    reader.endObject();
                    return map;
                }
            default:
                {
                    Map map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // Same contract as the map branch: the result must be a List or null, and
                        // null becomes the shared empty list.
                        List value = (List) valueAdapter.fromJson(reader);
                        if (value == null) {
                            value = EmptyList.INSTANCE;
                        }
                        map.put(name, value);
                    }
                    reader.endObject();
                    return map;
                }
        }
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches make the same call, because parse itself picks the branch by mode.
        switch (mode) {
            case 0:
                return parse((JsonReader) o);
            default:
                return parse((JsonReader) o);
        }
    }
}
