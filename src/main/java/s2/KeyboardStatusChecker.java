package s2;

/** Whether the app's keyboard is enabled and whether it is the chosen input method (the activation screens route by it). */
public interface KeyboardStatusChecker {
    boolean isKeyboardEnabled();

    boolean isKeyboardSelected();
}
