package app.startup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The action that the main app runs once it resumes with the keyboard activated and consent given; null when none waits. */
public final class StartupState {
    public static Function0<Unit> clickAction;

    private StartupState() {
    }
}
