package md;

/** Kronos' SyncResponseCache under its obfuscated name: where the last NTP response's values are kept. */
public interface d_2 {
}
