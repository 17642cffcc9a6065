package uk;

/** kotlin-reflect's JavaTypeQualifiersByElementType under its obfuscated name (a decompiled library piece). */
public final class a0_2 {
}
