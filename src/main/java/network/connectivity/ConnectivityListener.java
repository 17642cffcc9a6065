package network.connectivity;

import io.reactivex.Observable;

/**
 * Reports whether the device has a usable network, now and as it changes; ConnectivityObserver
 * implements it.
 */
public interface ConnectivityListener extends sync.SyncManager {
    /** Emits whether a network is available each time that changes. */
    Observable<Boolean> observeConnectivity();

    /** Whether the active network has internet capability. */
    boolean isNetworkAvailable();
}
