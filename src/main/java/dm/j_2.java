package dm;

/** kotlin-reflect's ErrorUtils under its obfuscated name (a decompiled library piece); a is createErrorScope(kind, throwing, debug message). */
public final class j_2 {
    private j_2() {
    }

    public static ul.m_2 a(int kind, boolean throwing, String debugMessage) {
        throw new UnsupportedOperationException("kotlin-reflect's error scopes are not part of this build");
    }
}
