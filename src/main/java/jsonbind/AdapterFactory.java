/*
 * A Gson factory whose kind picks the one java.sql type it serves. For any other type or kind,
 * create returns null, which tells Gson to try its next factory.
 */
package jsonbind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import json.ValueAdapter;

import sql.adapters.SqlDateAdapter;
import sql.adapters.SqlTimeAdapter;
import sql.adapters.SqlTimestampAdapter;

/** Gson's TypeAdapterFactory for one type, merged by kind: 3 java.sql.Date, 4 java.sql.Time, 5 java.sql.Timestamp. */
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Classes are compared by identity, so a subclass is not matched. For example, kind 4
        // asked for java.sql.Timestamp returns null.
        Class<?> raw = type.getRawType();
        switch (kind) {
            case 3:
                return raw == java.sql.Date.class ? (TypeAdapter<T>) new SqlDateAdapter() : null;
            case 4:
                return raw == java.sql.Time.class ? (TypeAdapter<T>) new SqlTimeAdapter() : null;
            case 5:
                // The Timestamp adapter is given Gson's own java.util.Date adapter, looked up
                // again on each matching create call.
                return raw == java.sql.Timestamp.class
                        ? (TypeAdapter<T>) new SqlTimestampAdapter(ValueAdapter.of(gson.getAdapter(java.util.Date.class)))
                        : null;
            // Kinds outside 3 to 5, such as 0, never supply an adapter.
            default:
                return null;
        }
    }
}
