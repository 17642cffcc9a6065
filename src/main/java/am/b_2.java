package am;

/** A kotlin-reflect storage piece under its obfuscated name; AnalyticsDao's fourth role only creates one. */
public final class b_2 {
}
