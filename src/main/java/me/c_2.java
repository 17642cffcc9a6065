package me;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** A kotlin-reflect lambda under its obfuscated name (a decompiled library piece): the Java type of a KTypeImpl's argument at index. */
public final class c_2 implements Function0<Object> {
    public final gk.k1_2 type;
    public final int index;
    public final jj.g_2 parameterizedTypes;
    public final int kind;

    public c_2(gk.k1_2 type, int index, jj.g_2 parameterizedTypes, int kind) {
        this.type = type;
        this.index = index;
        this.parameterizedTypes = parameterizedTypes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((List<?>) parameterizedTypes.getValue()).get(index);
    }
}
