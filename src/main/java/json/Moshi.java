package json;

import com.squareup.moshi.JsonAdapter;

/** Moshi under another name, as a type that jh.g0_2 (which holds the real com.squareup.moshi.Moshi) implements. */
public interface Moshi {
    /** adapter(Class) */
    JsonAdapter adapterOf(Class type);
}
