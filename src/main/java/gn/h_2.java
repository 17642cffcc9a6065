package gn;

/**
 * kotlinx.serialization's JsonElementMarker under its obfuscated name (internal to the library): b is its
 * isUnmarkedNull flag, which the marker's readIfAbsent (DelegatingFunction kind 9) sets.
 */
public final class h_2 {
    public boolean b;
}
