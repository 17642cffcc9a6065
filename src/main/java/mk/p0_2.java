package mk;

/** kotlin-reflect's PropertyDescriptor under its obfuscated name (a decompiled library piece). */
public interface p0_2 extends l_2 {
}
