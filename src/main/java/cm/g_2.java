package cm;

/** kotlin-reflect's KotlinTypeRefiner.Default under its obfuscated name (a decompiled library piece): a is the instance, which refines nothing. */
public final class g_2 extends h_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
