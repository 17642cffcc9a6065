package types;

import java.lang.reflect.Type;

import typing.TypeDescriptor;

/** Moshi's Types.newParameterizedType under another name; the same as TypeUtils, with newParameterizedType typed as typing.TypeDescriptor. */
public final class TypeFactory extends TypeUtils {
    public static TypeDescriptor newParameterizedType(Type rawType, Type... typeArguments) {
        return new TypeDescriptor(null, rawType, typeArguments);
    }
}
