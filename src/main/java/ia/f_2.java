package ia;

/** A library class under its obfuscated name; m0 is its shared default instance, which AdvertDao's list role keeps last. */
public final class f_2 {
    public static final f_2 m0 = new f_2();

    private f_2() {
    }
}
