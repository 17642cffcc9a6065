package da;

import java.lang.reflect.Type;

import kh.c_2;

/** Moshi's Types.newParameterizedType under another name; hands on to com.squareup.moshi.Types through kh.c_2. */
public final class TextGestureHelper {
    private TextGestureHelper() {
    }

    public static c_2 newParameterizedType(Type rawType, Type... typeArguments) {
        return new c_2(null, rawType, typeArguments);
    }
}
