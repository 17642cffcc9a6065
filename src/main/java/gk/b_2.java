package gk;

/** Kotlin's JvmClassMappingKt under an obfuscated name (a decompiled library piece): a is getKotlinClass. */
public final class b_2 {
    private b_2() {
    }

    public static kotlin.reflect.KClass<?> a(Class<?> jClass) {
        return kotlin.jvm.JvmClassMappingKt.getKotlinClass(jClass);
    }
}
