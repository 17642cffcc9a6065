package r;

/** AndroidX's SimpleArrayMap under its obfuscated name. */
public class k_2 extends androidx.collection.SimpleArrayMap<Object, Object> {
    /** The value for the key, or defaultValue when the map has none. */
    public Object getOrDefault(Object key, Object defaultValue) {
        int index = indexOfKey(key);
        return index >= 0 ? valueAt(index) : defaultValue;
    }
}
