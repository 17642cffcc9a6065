package d6;

/** Datadog's BatchId under its obfuscated name (a decompiled library piece). */
public final class a_2 {
}
