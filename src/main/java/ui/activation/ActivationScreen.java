package ui.activation;

/** The activation flow's screens, as ActivationNavigator tells which one is on top. */
public enum ActivationScreen {
    NONE,
    SPLASH,
    BENEFITS,
    COLLECT_DATA,
    ADD_KEYBOARD,
    SWITCH_KEYBOARD,
    SUCCESS
}
