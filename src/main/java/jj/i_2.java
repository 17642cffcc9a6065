package jj;

/** Kotlin's runtime Error under an obfuscated name (thrown where kotlin-reflect throws KotlinReflectionInternalError); extends Error. */
public class i_2 extends Error {
    public i_2(String message, int kind) {
        super(message);
    }
}
