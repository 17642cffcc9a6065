package lk;

/** kotlin-reflect's JvmBuiltIns under its obfuscated name (a decompiled library piece). */
public interface i_2 extends jk.j_2 {
}
