package config;

/** The toolbar's build-time settings: whether the more (expand) button takes the last slot when the buttons do not all fit. */
public final class ToolbarConfig {
    public static final boolean isMoreButtonEnabled = true;

    private ToolbarConfig() {
    }
}
