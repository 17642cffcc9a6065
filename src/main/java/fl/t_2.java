package fl;

/** kotlin-reflect's ProtoBuf.EnumEntry under its obfuscated name: e is the index of the entry's name. */
public final class t_2 {
    public final int e;

    public t_2(int nameIndex) {
        this.e = nameIndex;
    }
}
