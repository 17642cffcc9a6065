/*
 * A setting that can be switched on or off and asked for its current state.
 */
package app.settings;

public interface ToggleableSetting {
    void setEnabled(boolean enabled);

    boolean isEnabled();
}
