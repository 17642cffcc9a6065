package activation;

import callbacks.Callback1;

/** The data activation runs with: a callback that, when set, gets the activation activity at the end instead of it finishing. */
public final class ActivationData {
    public final Callback1 callback;

    public ActivationData(Callback1 callback) {
        this.callback = callback;
    }
}
