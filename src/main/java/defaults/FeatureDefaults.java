package defaults;

/** Defaults of the theme picker's options: the key-border switch starts off for a theme that is not applied, as its saved setting does. */
public final class FeatureDefaults {
    public static final boolean optionEnabled = false;

    private FeatureDefaults() {
    }
}
