package core;

/**
 * Kotlin's Unit under an invented name (not a tooltip state); callers hold it as this type, so it can't be
 * kotlin.Unit itself. See jj.q_2.
 */
public final class TooltipUiState {
    public static final TooltipUiState INSTANCE = new TooltipUiState();

    /** the same value, read under its obfuscated name */
    public static final TooltipUiState a = INSTANCE;

    private TooltipUiState() {
    }
}
