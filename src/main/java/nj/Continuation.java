package nj;

/** Kotlin's Continuation under another name in the obfuscated package; the same as nj.d_2. */
public interface Continuation extends d_2 {
}
