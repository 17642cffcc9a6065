package ll;

/** protobuf-lite's ExtensionRegistryLite under its obfuscated name (a decompiled library piece). */
public class j_2 {
}
