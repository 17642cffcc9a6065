package cache;

import androidx.collection.ArrayMap;

/** The lists cached under a class key (Glide's model-to-resource-class cache map). */
public final class ListCache extends ArrayMap<Object, Object> {
}
