package callbacks;

/** Kotlin's Function0 under another name; provide is a caller's other name for invoke. */
public interface ClickAction extends functions.ClickAction {
    default Object provide() {
        return invoke();
    }
}
