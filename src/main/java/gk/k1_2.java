package gk;

import kotlin.jvm.functions.Function0;

/** kotlin-reflect's KTypeImpl under its obfuscated name (a decompiled library piece): a is the descriptor type, computeJavaType gives its Java type. */
public final class k1_2 {
    public final bm.h0_2 a;
    public final Function0<?> computeJavaType;

    public k1_2(bm.h0_2 type, Function0<?> computeJavaType) {
        this.a = type;
        this.computeJavaType = computeJavaType;
    }
}
