package app.config;

/** Build flags of the main app. */
public final class BuildConfig {
    /** The theme picker offers the key-border switch. */
    public static final boolean showKeyBorderSwitch = true;

    private BuildConfig() {
    }
}
