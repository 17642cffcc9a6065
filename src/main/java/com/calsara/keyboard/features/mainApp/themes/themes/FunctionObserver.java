/*
 * Observer that forwards each change to a wrapped function and exposes that function through a(),
 * so equality and hashing depend on the function alone.
 */
package com.calsara.keyboard.features.mainApp.themes.themes;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class FunctionObserver implements Observer, wj.g_2 {
    // selects which of the merged observers this instance stands for
    public final int kind;
    public final vj.b_2 function;

    public FunctionObserver(int kind, vj.b_2 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final vj.b_2 a() {
        return function;
    }

    @Override
    public final void onChanged(Object value) {
        // The value is passed through unchanged, and whatever invoke returns is dropped.
        function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof wj.g_2) {
            // Any object implementing both interfaces whose a() returns an equal function counts
            // as equal, whatever its kind; kind plays no part in equals or hashCode.
            return Objects.equals(function, ((wj.g_2) other).a());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the function, so equal instances hash alike.
        return function.hashCode();
    }
}
