/*
 * Three mutable boolean flags; isActive starts true and the other two start false.
 */
package app.keyboard;

public final class FlagState {
    public boolean isPending;
    public boolean isEnabled;
    public boolean isActive = true;
}
