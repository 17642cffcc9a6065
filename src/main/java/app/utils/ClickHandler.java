/*
 * Debounces view clicks: onClick forwards to onDebouncedClick, which calls the listener's c() only
 * when more than 500 ms of uptime have passed since the last accepted click.
 */
package app.utils;

import android.os.SystemClock;
import android.view.View;

import app.datastore.DispatchLambda;
import wi.q_2;

public final class ClickHandler implements View.OnClickListener {
    private static final long debounceTime = 500L;
    public final vj.a_2 listener;
    public long lastClickTime;

    public ClickHandler(DispatchLambda listener) {
        this.listener = listener;
    }

    public final void onDebouncedClick(View view) {
        q_2.q(view, "v");
        long millis = SystemClock.uptimeMillis();
        // Only accepted clicks update lastClickTime. With one accepted at 1000 ms, a tap at 1500
        // is dropped (500 ≤ 500) and a tap at 1501 passes.
        if (millis - this.lastClickTime <= debounceTime) {
            return;
        }
        this.lastClickTime = millis;
        this.listener.c();
    }

    @Override
    public final void onClick(View view) {
        onDebouncedClick(view);
    }
}
