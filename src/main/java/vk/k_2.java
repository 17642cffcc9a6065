package vk;

import kotlin.jvm.functions.Function1;

/**
 * A merged kotlin-reflect lambda under its obfuscated name; kind 9 looks up the synthetic class of an enum entry by
 * name (SerialExecutor's enum-entries role), which needs descriptors kotlin-reflect does not keep here.
 */
public final class k_2 implements Function1<Object, Object> {
    public final Object owner;
    public final int kind;

    public k_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object name) {
        throw new UnsupportedOperationException("kotlin-reflect enum entry class (kind " + kind + ")");
    }
}
