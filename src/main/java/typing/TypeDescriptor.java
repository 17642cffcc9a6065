package typing;

import java.lang.reflect.Type;

import kh.c_2;

/** Moshi's Util.ParameterizedTypeImpl under another name; the same as kh.c_2. */
public final class TypeDescriptor extends c_2 {
    public TypeDescriptor(Type ownerType, Type rawType, Type... typeArguments) {
        super(ownerType, rawType, typeArguments);
    }
}
