/*
 * Holds a shared boxed false constant for code needing a Boolean default.
 */
package app.tree;

public abstract class BooleanDefaults {
    public static final Boolean defaultFalse = Boolean.FALSE;
}
