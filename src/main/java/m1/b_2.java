package m1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A merged one-argument lambda under an obfuscated name; kind 25 is kotlinx.serialization's descriptor builder of a
 * sealed class serializer: a "type" element, then a "value" element that names each subclass's descriptor.
 */
public final class b_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object first;
    public final Object second;

    public b_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Unit invoke(Object builder) {
        if (kind != 25) {
            throw new IllegalStateException("kind " + kind);
        }
        cn.a_2 descriptor = (cn.a_2) builder;
        an.f_2 serializer = (an.f_2) first;
        cn.a_2.a(descriptor, "type", new cn.a_2("kotlin.String", null));
        cn.a_2 value = new cn.a_2("kotlinx.serialization.Sealed<" + serializer.baseClassName + ">", null);
        for (an.b_2 subclass : (an.b_2[]) second) {
            cn.g_2 sub = subclass.a();
            cn.a_2.a(value, sub instanceof cn.a_2 ? ((cn.a_2) sub).serialName : String.valueOf(sub), sub);
        }
        cn.a_2.a(descriptor, "value", value);
        return Unit.INSTANCE;
    }
}
