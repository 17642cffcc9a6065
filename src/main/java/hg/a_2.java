package hg;

/** kotlin-reflect's serializer extension protocol under its obfuscated name (a decompiled library piece): p is its protobuf extension registry. */
public class a_2 {
    public final Object p;

    public a_2(Object extensionRegistry) {
        this.p = extensionRegistry;
    }
}
