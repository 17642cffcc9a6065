package mk;

/** kotlin-reflect's PackageFragmentDescriptor under its obfuscated name (a decompiled library piece). */
public interface g0_2 extends l_2 {
}
