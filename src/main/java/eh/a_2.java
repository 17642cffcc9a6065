package eh;

/** A library configuration object under its obfuscated name, which AnalyticsDao's fourth role creates and hands to the parts it builds; no code reads it. */
public final class a_2 {
}
