package gk;

/** kotlin-reflect's RuntimeTypeMapper under its obfuscated name (a decompiled library piece): c maps a function to its JVM signature, b a property, whose a() is asString. */
public final class t1_2 {
    private t1_2() {
    }

    public static Signature c(mk.w_2 function) {
        return new Signature(String.valueOf(function));
    }

    public static Signature b(mk.p0_2 property) {
        return new Signature(String.valueOf(property));
    }

    public static final class Signature {
        private final String value;

        public Signature(String value) {
            this.value = value;
        }

        public String a() {
            return value;
        }
    }
}
