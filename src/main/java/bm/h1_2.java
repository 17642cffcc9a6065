package bm;

/** kotlin-reflect's TypeProjection under its obfuscated name (a decompiled library piece): c is isStarProjection, b the projection kind (Variance). */
public interface h1_2 {
    boolean c();

    h0_2 getType();

    Enum<?> b();
}
