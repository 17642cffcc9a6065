package network;

import android.telephony.PhoneStateListener;

/** The telephony listener MultiplexReceiver kind 4 registers on API 29 and above, for the holder whose network type it refines. */
public final class TelephonyStateListener extends PhoneStateListener {
    public final PhoneStateHolder holder;

    public TelephonyStateListener(PhoneStateHolder holder) {
        this.holder = holder;
    }
}
