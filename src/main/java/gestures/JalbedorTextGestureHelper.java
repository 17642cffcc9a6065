package gestures;

import java.lang.reflect.Type;

import jsontypes.ParameterizedTypeImpl;

/** Moshi's Types.newParameterizedType under another name; hands on to com.squareup.moshi.Types through kh.c_2. */
public final class JalbedorTextGestureHelper {
    private JalbedorTextGestureHelper() {
    }

    public static ParameterizedTypeImpl newParameterizedType(Type rawType, Type... typeArguments) {
        return new ParameterizedTypeImpl(null, rawType, typeArguments);
    }
}
