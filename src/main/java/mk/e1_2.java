package mk;

/** kotlin-reflect's ValueParameterDescriptor under its obfuscated name (a decompiled library piece). */
public interface e1_2 {
}
