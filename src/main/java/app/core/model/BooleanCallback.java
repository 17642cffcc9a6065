/*
 * A single-method callback that hands one boolean to its receiver.
 */
package app.core.model;

public interface BooleanCallback {
    void accept(boolean value);
}
