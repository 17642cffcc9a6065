/*
 * Interceptor that asks the ConnectivityListener whether the network is available before letting
 * chain.b proceed with chain.e, and throws NetworkUnavailableException otherwise.
 */
package app.utils;

import app.telemetry.j0_2;
import app.telemetry.w_2;
import network.connectivity.ConnectivityListener;
import network.connectivity.ConnectivityObserver;
import wi.q_2;

/**
 * Fast-fails calls when the network is offline
 */
public final class NetworkConnectivityInterceptor implements w_2 {

    public final ConnectivityListener networkObserver;

    /**
     * @param networkObserver Network observer
     */
    public NetworkConnectivityInterceptor(ConnectivityListener networkObserver) {
        q_2.q(networkObserver, "networkObserver");
        this.networkObserver = networkObserver;
    }

    @Override
    public final j0_2 a(on.g_2 chain) {
        try {
            // The observer must also be a ConnectivityObserver, or this cast throws
            // ClassCastException.
            if (((ConnectivityObserver) this.networkObserver).isNetworkAvailable()) {
                return chain.b(chain.e);
            }
            throw new NetworkUnavailableException();
        } catch (Throwable undeclared) {
            // Rethrows without wrapping, so the IOException subtype reaches callers even though a
            // declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
