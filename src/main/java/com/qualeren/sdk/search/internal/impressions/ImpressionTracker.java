/*
 * Holds a map from ImpressionKey to a list of recorded values; countImpressions reports the size
 * of a key's list, or zero when the key has no entry.
 */
package com.qualeren.sdk.search.internal.impressions;

import com.qualeren.sdk.search.SearchCallbackMarker;

import java.util.LinkedHashMap;
import java.util.List;

public final class ImpressionTracker implements SearchCallbackMarker {
    public final LinkedHashMap impressionsByType = new LinkedHashMap();
    
    public static int countImpressions(LinkedHashMap map, ImpressionKey key) {
        List list = (List) map.get(key);
        return list != null ? list.size() : 0;
    }
}
