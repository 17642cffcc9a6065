/*
 * Wraps a generic array type built by Types.arrayOf, forwarding the component type, hash code and
 * string form to it.
 */
package kh;

import com.squareup.moshi.Types;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/** Moshi's Util.GenericArrayTypeImpl under its obfuscated name; hands on to com.squareup.moshi.Types.arrayOf. */
public final class b_2 implements GenericArrayType {
    private final GenericArrayType type;

    public b_2(Type componentType) {
        this.type = Types.arrayOf(componentType);
    }

    @Override
    public Type getGenericComponentType() {
        return type.getGenericComponentType();
    }

    @Override
    public boolean equals(Object other) {
        // Compares by structure through Types.equals, so it matches any GenericArrayType with an
        // equal component type, not only another b_2.
        return other instanceof GenericArrayType && Types.equals(this, (GenericArrayType) other);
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
