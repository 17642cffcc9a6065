package config;

/** Kotlin's Function0 under another name: a value read when it is invoked; see functions.ClickAction. */
public interface ClickAction extends functions.ClickAction {
}
