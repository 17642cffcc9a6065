package fn;

/**
 * kotlinx.serialization-json's JsonConfiguration under its obfuscated name (the 1.4 form, twelve
 * settings): a encodeDefaults, b ignoreUnknownKeys, c isLenient, d allowStructuredMapKeys, e
 * prettyPrint, f explicitNulls, g prettyPrintIndent, h coerceInputValues, i useArrayPolymorphism, j
 * classDiscriminator, k allowSpecialFloatingPointValues, l useAlternativeNames.
 */
public final class h_2 {
    public final boolean a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final String g;
    public final boolean h;
    public final boolean i;
    public final String j;
    public final boolean k;
    public final boolean l;

    public h_2(boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, String g, boolean h, boolean i, String j, boolean k, boolean l) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
