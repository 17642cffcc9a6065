package nj;

/** Kotlin's Continuation under its obfuscated name. */
public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
