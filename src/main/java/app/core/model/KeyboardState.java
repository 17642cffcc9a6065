package app.core.model;

/** The keyboard host's lifecycle owner as the live score role of QuickLinksDao holds it; ButtonListenerRegistry extends it. */
public interface KeyboardState {
}
