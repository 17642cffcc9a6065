/*
 * Reacts to network changes from ConnectivityManager. When a network becomes available and when
 * one is lost, it posts a SwitchRunnable built with 0 to the IME's handler, delayed by 1000 ms,
 * and then hands the event to the superclass.
 */
package app.core.model;

import android.net.ConnectivityManager;
import android.net.Network;

import com.qualeren.keyboard.framework.MochaIME;
import com.qualeren.keyboard.inputmethod.latin.LatinIME;

public final class NetworkRecoveryCallback extends ConnectivityManager.NetworkCallback {
    public final MochaIME ime;

    public NetworkRecoveryCallback(MochaIME ime) {
        this.ime = ime;
    }

    @Override
    public final void onAvailable(Network network) {
        // A MochaIME is assigned to a LatinIME variable, so MochaIME must be a LatinIME subtype.
        LatinIME latinIME = this.ime;
        // Each event posts its own runnable, so several quick changes queue several delayed runs.
        latinIME.mHandler.postDelayed(new SwitchRunnable(latinIME, 0), 1000);
        super.onAvailable(network);
    }

    @Override
    public final void onLost(Network network) {
        LatinIME latinIME = this.ime;
        latinIME.mHandler.postDelayed(new SwitchRunnable(latinIME, 0), 1000);
        super.onLost(network);
    }
}
