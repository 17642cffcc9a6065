package mk;

/** kotlin-reflect's FunctionDescriptor under its obfuscated name (a decompiled library piece). */
public interface w_2 extends l_2 {
}
