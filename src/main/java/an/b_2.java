package an;

/** kotlinx.serialization's KSerializer under its obfuscated name (a decompiled library piece); a is its descriptor. */
public interface b_2 {
    cn.g_2 a();
}
