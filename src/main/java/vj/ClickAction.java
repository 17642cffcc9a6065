package vj;

/** Kotlin's Function0 under an invented name; onClick is a caller's other name for invoke. */
public interface ClickAction extends functions.ClickAction {
    default void onClick() {
        invoke();
    }
}
