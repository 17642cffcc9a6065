package jsonbuilder;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.List;

/** Moshi.Builder under another name, with its factories and lastOffset in view; build hands them on to com.squareup.moshi.Moshi.Builder. */
public final class JsonMapperBuilder {
    /** What add puts in front of the built-in adapters, in order: JsonAdapter.Factory or adapter objects. */
    public final List<Object> factories = new ArrayList<>();
    /** Where the next add goes in factories. */
    public int lastOffset;

    /** add(Object) */
    public final JsonMapperBuilder add(Object adapter) {
        factories.add(lastOffset++, adapter);
        return this;
    }

    /** build */
    public final Moshi build() {
        Moshi.Builder builder = new Moshi.Builder();
        for (Object factory : factories) {
            if (factory instanceof JsonAdapter.Factory) {
                builder.add((JsonAdapter.Factory) factory);
            } else {
                builder.add(factory);
            }
        }
        return builder.build();
    }
}
