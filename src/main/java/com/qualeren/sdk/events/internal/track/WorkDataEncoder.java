/*
 * Converts WorkManager input Data into a map of URI-encoded strings after dropping a fixed set of
 * keys. encode makes three passes, each into a new LinkedHashMap, so the output order follows the
 * order of the data's key-value map. invoke exposes encode as a one-argument callback.
 */
package com.qualeren.sdk.events.internal.track;

import android.net.Uri;

import androidx.work.Data;

import functions.Callback1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lists.Dimens;

import util.Intrinsics;

public final class WorkDataEncoder implements Callback1 {
    // Keys left out of the encoded map
    public static final List IGNORED_KEYS = Dimens.listOf(new String[]{"androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME",
            "max-retries", "@id"});

    /**
     * Returns the data's entries without the ignored keys, with keys and values URI-encoded.
     */
    public static LinkedHashMap encode(Data data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Map keyValues = Collections.unmodifiableMap(data.getKeyValueMap());
        Intrinsics.checkNotNullExpressionValue(keyValues, "getKeyValueMap(...)");
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) keyValues.entrySet()) {
            String key = (String) entry.getKey();
            if (!IGNORED_KEYS.contains(key)) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }
        LinkedHashMap encodedKeys = new LinkedHashMap<>(dk.f0_2.H0(filtered.size()));
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            // Keys are encoded with Uri.encode, so a key "a b" becomes "a%20b" in the result.
            encodedKeys.put(Uri.encode(((String) entry.getKey()).toString()), entry.getValue());
        }
        LinkedHashMap encodedValues = new LinkedHashMap<>(dk.f0_2.H0(encodedKeys.size()));
        for (Map.Entry entry : (Set<Map.Entry>) encodedKeys.entrySet()) {
            // Values are turned into text with toString before encoding, so a stored Integer 5
            // becomes "5" and an array becomes its default toString text.
            encodedValues.put(entry.getKey(), Uri.encode(entry.getValue().toString()));
        }
        return encodedValues;
    }

    @Override
    public final Object invoke(Object o) {
        return encode((Data) o);
    }
}
