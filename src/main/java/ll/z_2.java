package ll;

/** protobuf-lite's Parser under its obfuscated name (a decompiled library piece). */
public interface z_2 {
}
