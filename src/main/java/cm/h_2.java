package cm;

/** kotlin-reflect's KotlinTypeRefiner under its obfuscated name (a decompiled library piece). */
public abstract class h_2 {
}
