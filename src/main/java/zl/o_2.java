package zl;

/** kotlin-reflect's deserialization components holder under its obfuscated name (a decompiled library piece): b holds the components, whose b is their configuration. */
public class o_2 {
    public final Components b;

    public o_2(Components components) {
        this.b = components;
    }

    public static class Components {
        public final Object b;

        public Components(Object configuration) {
            this.b = configuration;
        }
    }
}
