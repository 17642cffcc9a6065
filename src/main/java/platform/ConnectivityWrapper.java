package platform;

import network.connectivity.ConnectivityListener;

/** The app's connectivity listener (its sync manager) wrapped for the graph; a new wrapper on each request. */
public final class ConnectivityWrapper {
    public final ConnectivityListener listener;

    public ConnectivityWrapper(ConnectivityListener listener) {
        this.listener = listener;
    }
}
