package od;

/** Kronos' SntpService state under its obfuscated name. */
public enum c_2 {
    INIT,
    IDLE,
    SYNCING,
    STOPPED
}
