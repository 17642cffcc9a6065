/*
 * Visible clear-chat button state carrying an enabled flag; two instances are equal exactly when
 * their flags match.
 */
package app.recompose;

public final class ClearChatVisible implements ClearChatButtonState {
    public final boolean enabled;

    public ClearChatVisible(boolean enabled) {
        this.enabled = enabled;
    }

    @Override public final String toString() {
        boolean e = enabled;
        return "Visible(enabled=" + e + ")";
    }

    @Override public final int hashCode() {
        boolean e = enabled;
        // Yields 1 when enabled and 0 otherwise, which agrees with equals comparing only the flag.
        return e ? 1 : (e ? 1 : 0);
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClearChatVisible)) {
            return false;
        }
        ClearChatVisible value = (ClearChatVisible) other;
        boolean e = value.enabled;
        return enabled == e;
    }
}
