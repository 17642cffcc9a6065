package navigation;

/** Moves the activation flow on to the step that fits the keyboard's state; ui.activation.ActivationNavigator is it. */
public interface KeyboardNavigator {
    void showAddKeyboard();

    void showSwitchKeyboard();

    void showSuccess();
}
