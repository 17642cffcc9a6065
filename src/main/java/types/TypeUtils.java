/*
 * Builds parameterized types such as List<String> from a raw type and its arguments.
 * parameterizedType always goes through this class's newParameterizedType, even when it is called
 * through a subclass.
 */
package types;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's Types.newParameterizedType under other names; hands on to com.squareup.moshi.Types. */
public class TypeUtils {
    public static ParameterizedType newParameterizedType(Type rawType, Type... typeArguments) {
        return Types.newParameterizedType(rawType, typeArguments);
    }

    public static ParameterizedType parameterizedType(Type rawType, Type... typeArguments) {
        return newParameterizedType(rawType, typeArguments);
    }
}
