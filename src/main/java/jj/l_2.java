package jj;

/** Kotlin's Result.exceptionOrNull under an obfuscated name; reads kotlin.Result.Failure. */
public final class l_2 {
    public static Throwable a(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
