/*
 * Bundles the connectivity manager, the network request and the callback that a registration with
 * ConnectivityManager takes; the class itself registers nothing.
 */
package network;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

/** Watches the device's networks through a callback registered while someone listens. */
public final class NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final NetworkRequest request;
    public final MonitorCallback callback;

    public NetworkMonitor(ConnectivityManager connectivityManager, NetworkRequest request, MonitorCallback callback) {
        this.connectivityManager = connectivityManager;
        this.request = request;
        this.callback = callback;
    }
}
