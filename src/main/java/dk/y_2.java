package dk;

/** Kotlin's KTypeProjection under its obfuscated name (a decompiled kotlin-reflect piece); c is the star projection. */
public final class y_2 {
    public static final y_2 c = new y_2(null, null);

    public final z_2 variance;
    public final gk.k1_2 type;

    public y_2(z_2 variance, gk.k1_2 type) {
        this.variance = variance;
        this.type = type;
    }
}
