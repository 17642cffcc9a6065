package callbacks;

/** Kotlin's Function0 under another invented name; see functions.ClickAction. */
public interface Callback extends functions.ClickAction {
}
