package bm;

import java.util.List;

/** kotlin-reflect's TypeConstructorSubstitution under its obfuscated name (a decompiled library piece); b.e is create(constructor, arguments). */
public abstract class e1_2 {
    public static final Companion b = new Companion();

    public static final class Companion {
        public e1_2 e(b1_2 constructor, List<?> arguments) {
            throw new UnsupportedOperationException("kotlin-reflect's type substitutions are not part of this build");
        }
    }
}
