package json;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Type;

import jh.g0_2;

import jsonbuilder.JsonMapperBuilder;

/** Moshi under another name; a jh.g0_2 built from a JsonMapperBuilder, handing on to com.squareup.moshi.Moshi. */
public final class JsonMapper extends g0_2 {
    public JsonMapper(JsonMapperBuilder builder) {
        super(builder.build());
    }

    /** adapter(Type) */
    public final JsonAdapter adapter(Type type) {
        return moshi.adapter(type);
    }
}
