package callbacks;

/** Kotlin's Function0 under another name; see functions.ClickAction. */
public interface Action extends functions.ClickAction {
}
