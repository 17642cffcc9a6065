package cn;

/**
 * kotlinx.serialization's SerialDescriptor under its obfuscated name; the generated serializers'
 * descriptors (en.u0_2) are the library's PluginGeneratedSerialDescriptor too.
 */
public interface g_2 {
}
