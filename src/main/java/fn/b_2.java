package fn;

import kotlinx.serialization.modules.SerializersModuleBuildersKt;

/** kotlinx.serialization-json's Json.Default under its obfuscated name: d is the default instance. */
public final class b_2 {
    public static final n_2 d = new n_2(new h_2(false, false, false, false, false, true, "    ", false, false, "type", false, true),
            SerializersModuleBuildersKt.EmptySerializersModule());

    private b_2() {
    }
}
