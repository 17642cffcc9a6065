package collection;

import androidx.collection.ArrayMap;

/** AndroidX's ArrayMap under the name the parcel code gives it. */
public class CacheMap extends ArrayMap {
}
