package jh;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;

import pa.Storage;

/** Moshi under its obfuscated name; hands on to com.squareup.moshi.Moshi. json.JsonMapper and jsonkit.Moshi are its other names. */
public class g0_2 implements json.Moshi {
    public final Moshi moshi;

    public g0_2(Storage builder) {
        this.moshi = builder.builder.build();
    }

    public g0_2(Moshi moshi) {
        this.moshi = moshi;
    }

    /** adapter(Class) */
    public final s_2 a(Class type) {
        return new s_2(moshi.adapter(type));
    }

    /** adapter(Type) */
    public final s_2 b(Type type) {
        return new s_2(moshi.adapter(type));
    }

    /** adapter(Class), unwrapped */
    @Override
    public final JsonAdapter adapterOf(Class type) {
        return moshi.adapter(type);
    }
}
