package pl;

/** kotlin-reflect's IntegerLiteralTypeConstructor under its obfuscated name (a decompiled library piece). */
public abstract class l_2 implements bm.b1_2 {
}
