package mk;

/** kotlin-reflect's SourceElement under its obfuscated name (a decompiled library piece). */
public interface u0_2 {
}
