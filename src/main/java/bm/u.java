package bm;

/** kotlin-reflect's FlexibleTypeImpl under its obfuscated name (a decompiled library piece): a type between two bounds. */
public final class u implements r1_2 {
    public final h0_2 lowerBound;
    public final h0_2 upperBound;

    public u(h0_2 lowerBound, h0_2 upperBound) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
    }
}
