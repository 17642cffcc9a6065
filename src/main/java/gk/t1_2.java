package gk;

/** kotlin-reflect's RuntimeTypeMapper under its obfuscated name (a decompiled library piece): c maps a function to its JVM signature, whose a() is asString. */
public final class t1_2 {
    private t1_2() {
    }

    public static Signature c(mk.w_2 function) {
        return new Signature(String.valueOf(function));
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
