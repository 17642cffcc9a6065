package x5;

/** Datadog's SdkCore under its obfuscated name. */
public interface j_2 {
}
