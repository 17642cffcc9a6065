package da;

import java.lang.reflect.Type;

import kh.c_2;

/** A grab-bag under an obfuscated name; K is Moshi's Types.newParameterizedType, handing on to com.squareup.moshi.Types through kh.c_2. */
public final class b_2 {
    private b_2() {
    }

    /** Types.newParameterizedType */
    public static c_2 K(Type rawType, Type... typeArguments) {
        return new c_2(null, rawType, typeArguments);
    }
}
