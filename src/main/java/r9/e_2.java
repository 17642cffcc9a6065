package r9;

import java.util.Collection;

/** kotlin-reflect's TypeIntersectionScope under its obfuscated name (a decompiled library piece); u is create(message, types). */
public final class e_2 {
    private e_2() {
    }

    public static ul.m_2 u(String message, Collection<?> types) {
        throw new UnsupportedOperationException("kotlin-reflect's intersection scopes are not part of this build");
    }
}
