package r;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * AndroidX's ArrayMap under its obfuscated name, as Room's relation loaders use it: d is the size (SimpleArrayMap's
 * mSize) and h(index) the key at an index.
 */
public class b_2<K, V> extends LinkedHashMap<K, V> {
    public int d;

    public b_2() {
    }

    public b_2(int capacity) {
        super(capacity);
    }

    @Override
    public V put(K key, V value) {
        V previous = super.put(key, value);
        d = size();
        return previous;
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        super.putAll(map);
        d = size();
    }

    @Override
    public V remove(Object key) {
        V previous = super.remove(key);
        d = size();
        return previous;
    }

    @Override
    public void clear() {
        super.clear();
        d = 0;
    }

    /** keyAt(index). */
    public final K h(int index) {
        int i = 0;
        for (K key : keySet()) {
            if (i++ == index) {
                return key;
            }
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
}
