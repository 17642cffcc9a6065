package v0;

/** DataStore's InitializerApi under its obfuscated name (a decompiled library piece); a is updateData. */
public interface d0_2 {
    Object a(Object transform);
}
