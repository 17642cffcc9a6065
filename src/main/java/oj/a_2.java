package oj;

/** Kotlin's CoroutineSingletons under its obfuscated name; callers only assign COROUTINE_SUSPENDED to locals they never read. */
public enum a_2 {
    COROUTINE_SUSPENDED
}
