package fn;

/** kotlinx.serialization-json's JsonElement under its obfuscated name (a decompiled library piece). */
public abstract class j_2 {
}
