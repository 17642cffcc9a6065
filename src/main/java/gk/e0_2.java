package gk;

/** kotlin-reflect's KFunctionImpl under its obfuscated name (a decompiled library piece): c is its container, d its JVM signature. */
public final class e0_2 {
    public final DeclarationContainer c;
    public final String d;

    public e0_2(DeclarationContainer container, String signature) {
        this.c = container;
        this.d = signature;
    }
}
