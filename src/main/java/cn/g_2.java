package cn;

/** kotlinx.serialization's SerialDescriptor under its obfuscated name (a decompiled library piece). */
public interface g_2 {
}
