package ja;

/** A library singleton under its obfuscated name, which AdvertDao's list role keeps first; no code reads it. */
public final class j_2 {
    public static final j_2 INSTANCE = new j_2();

    private j_2() {
    }
}
