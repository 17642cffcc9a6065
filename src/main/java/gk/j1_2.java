package gk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;

/** A kotlin-reflect lambda under its obfuscated name (a decompiled library piece): the type arguments of a KTypeImpl's Java type. */
public final class j1_2 implements Function0<List<Type>> {
    public final k1_2 type;
    public final int kind;

    public j1_2(k1_2 type, int kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public List<Type> invoke() {
        Object javaType = type.computeJavaType == null ? null : type.computeJavaType.invoke();
        if (javaType instanceof ParameterizedType) {
            return Arrays.asList(((ParameterizedType) javaType).getActualTypeArguments());
        }
        return Collections.emptyList();
    }
}
