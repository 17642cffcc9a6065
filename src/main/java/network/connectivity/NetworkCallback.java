package network.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;

/** Reports the observed networks to the observer's state stream: true when one is available, false when it is lost. */
public final class NetworkCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityObserver observer;

    public NetworkCallback(ConnectivityObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onAvailable(Network network) {
        observer.getNetworkStateSubject().onNext(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        observer.getNetworkStateSubject().onNext(Boolean.FALSE);
    }
}
