package y5;

/** Datadog's DeviceType under its obfuscated name (a decompiled library piece). */
public enum c_2 {
    MOBILE,
    TABLET,
    TV,
    OTHER
}
