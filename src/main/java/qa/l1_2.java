package qa;

/** Kotlin's math helpers under an obfuscated name; c0 is kotlin.math.roundToInt(Float), d0 roundToLong(Double). */
public final class l1_2 {
    private l1_2() {
    }

    /** roundToInt(Float) */
    public static int c0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** roundToLong(Double) */
    public static long d0(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters, builder). */
    public static cn.g_2 e(String serialName, cn.c_2 kind, cn.g_2[] typeParameters, kotlin.jvm.functions.Function1<Object, kotlin.Unit> builder) {
        if (serialName.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank serial names are prohibited");
        }
        cn.a_2 descriptor = new cn.a_2(serialName, kind);
        builder.invoke(descriptor);
        return descriptor;
    }
}
