package fn;

import kotlinx.serialization.modules.SerializersModule;

/**
 * kotlinx.serialization-json's JsonBuilder under its obfuscated name, started from an instance's settings:
 * a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient, e allowStructuredMapKeys, f prettyPrint,
 * g prettyPrintIndent, h coerceInputValues, i useArrayPolymorphism, j classDiscriminator,
 * k allowSpecialFloatingPointValues, l useAlternativeNames, m serializersModule.
 */
public final class f_2 {
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public String g;
    public boolean h;
    public boolean i;
    public String j;
    public boolean k;
    public boolean l;
    public SerializersModule m;

    public f_2(n_2 from) {
        h_2 configuration = from.a;
        a = configuration.a;
        b = configuration.f;
        c = configuration.b;
        d = configuration.c;
        e = configuration.d;
        f = configuration.e;
        g = configuration.g;
        h = configuration.h;
        i = configuration.i;
        j = configuration.j;
        k = configuration.k;
        l = configuration.l;
        m = from.b;
    }
}
