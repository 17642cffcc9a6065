package jsontypes;

import java.lang.reflect.Type;

import kh.c_2;

/** Moshi's Util.ParameterizedTypeImpl under another name; the same as kh.c_2. */
public final class GenericType extends c_2 {
    public GenericType(Type ownerType, Type rawType, Type... typeArguments) {
        super(ownerType, rawType, typeArguments);
    }
}
