package reflect;

import types.KotlinType;

/** kotlin-reflect's KTypeImpl under an invented name: a Kotlin type and, when known, how to compute its Java type. */
public final class TypeImpl {
    public final KotlinType type;
    public final kotlin.jvm.functions.Function0 computeJavaType;

    public TypeImpl(KotlinType type, kotlin.jvm.functions.Function0 computeJavaType) {
        this.type = type;
        this.computeJavaType = computeJavaType;
    }
}
