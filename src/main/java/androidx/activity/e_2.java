/*
 * Adapts ComponentActivity.reportFullyDrawn() to a no-argument function that always returns null.
 */
package androidx.activity;

import functions.NoArgFunction;

public final class e_2 implements NoArgFunction {
    public final ComponentActivity b;

    public e_2(ComponentActivity b) {
        this.b = b;
    }

    @Override
    public final Object invoke() {
        this.b.reportFullyDrawn();
        return null;
    }
}
