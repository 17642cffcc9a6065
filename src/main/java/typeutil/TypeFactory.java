package typeutil;

import java.lang.reflect.Type;

import jsontypes.GenericType;

/** Moshi's Types.newParameterizedType under another name; hands on to com.squareup.moshi.Types through kh.c_2. */
public final class TypeFactory {
    private TypeFactory() {
    }

    public static GenericType newParameterized(Type rawType, Type... typeArguments) {
        return new GenericType(null, rawType, typeArguments);
    }
}
