package mk;

/** kotlin-reflect's Annotated under its obfuscated name (a decompiled library piece); f is getAnnotations. */
public interface h_2 {
    Object f();
}
