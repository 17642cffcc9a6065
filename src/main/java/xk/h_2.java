package xk;

/** kotlin-reflect's TypeParameterResolver under its obfuscated name (a decompiled library piece). */
public interface h_2 {
}
