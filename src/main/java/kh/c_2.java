/*
 * Wraps a parameterized type built by Types.newParameterizedTypeWithOwner and forwards the
 * reflection accessors, hash code and string form to it, so instances behave as ordinary
 * ParameterizedType values.
 */
package kh;

import com.squareup.moshi.Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Moshi's Util.ParameterizedTypeImpl under its obfuscated name; hands on to com.squareup.moshi.Types.newParameterizedTypeWithOwner. */
public class c_2 implements ParameterizedType {
    private final ParameterizedType type;

    public c_2(Type ownerType, Type rawType, Type... typeArguments) {
        this.type = Types.newParameterizedTypeWithOwner(ownerType, rawType, typeArguments);
    }

    @Override
    public Type[] getActualTypeArguments() {
        return type.getActualTypeArguments();
    }

    @Override
    public Type getRawType() {
        return type.getRawType();
    }

    @Override
    public Type getOwnerType() {
        return type.getOwnerType();
    }

    @Override
    public boolean equals(Object other) {
        // Equality is structural through Types.equals: any ParameterizedType with the same raw
        // type, owner and arguments is equal, including one from another implementation; the hash
        // code comes from the wrapped type.
        return other instanceof ParameterizedType && Types.equals(this, (ParameterizedType) other);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
