package app.core.model;

/**
 * The host's access to key presses; callers cast it to ImeRef to reach the input method's key
 * callbacks.
 */
public interface KeysHandler {
}
