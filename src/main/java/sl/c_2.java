package sl;

/** kotlin-reflect's JvmPrimitiveType under its obfuscated name (a decompiled library piece); d is the descriptor letter. */
public enum c_2 {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    private final String desc;

    c_2(String desc) {
        this.desc = desc;
    }

    public String d() {
        return desc;
    }
}
