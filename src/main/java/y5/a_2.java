package y5;

/** Datadog's DatadogContext under its obfuscated name (a decompiled library piece). */
public final class a_2 {
}
