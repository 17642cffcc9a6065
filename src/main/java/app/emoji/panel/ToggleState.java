/*
 * Mutable holder for a single visibility flag, with no logic of its own.
 */
package app.emoji.panel;

public final class ToggleState {
    public boolean isVisible;
}
