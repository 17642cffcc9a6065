/*
 * Supplies a saved-state Bundle for one of three owners chosen by kind: 0 goes through
 * ComponentActivity.a, 1 goes through the static c0_2.d, and any other kind calls U() on a v0_2
 * target.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.c0_2;
import androidx.fragment.app.v0_2;

import savedstate.StateProvider;

public final class f_2 implements StateProvider {
    public final int a;
    public final Object b;

    public f_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Bundle saveState() {
        int kind = this.a;
        Object target = this.b;
        switch (kind) {
            case 0:
                return ComponentActivity.a((ComponentActivity) target);
            case 1:
                return c0_2.d((c0_2) target);
            default:
                return ((v0_2) target).U();
        }
    }
}
