/*
 * Forwards a context-available event to one of two static hooks chosen by kind: 0 calls
 * ComponentActivity.b, and any other kind casts the same activity to c0_2 and calls c0_2.c, so for
 * nonzero kinds the stored activity must be a c0_2.
 */
package androidx.activity;

import android.content.Context;

import androidx.fragment.app.c0_2;

import contextaware.ContextAvailableListener;

public final class g_2 implements ContextAvailableListener {
    public final int a;
    public final ComponentActivity b;

    public g_2(ComponentActivity componentActivity, int kind) {
        this.a = kind;
        this.b = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.a;
        ComponentActivity componentActivity = this.b;
        switch (kind) {
            case 0:
                ComponentActivity.b(componentActivity);
                return;
            default:
                androidx.fragment.app.c0_2.c((c0_2) componentActivity);
                return;
        }
    }
}
