package network;

import android.net.ConnectivityManager;

/** The network callback a NetworkMonitor registers. */
public class MonitorCallback extends ConnectivityManager.NetworkCallback {
}
