/*
 * Reports whether the device has internet connectivity, both as a Boolean stream and as a one-off
 * check. The stream is networkStateSubject passed through ConnectivityTransformer. Subscribing and
 * disposing share one subscriber count, which decides when networkCallback is registered with the
 * system ConnectivityManager on the given handler and when it is removed. isNetworkAvailable
 * queries the active network directly and does not depend on any subscription.
 */
package network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import app.telemetry.ConnectivityTransformer
import io.reactivex.Observable
import subjects.ContextSet
import java.util.concurrent.atomic.AtomicInteger

/**
 * A [ConnectivityListener] that observes the device's network state.
 *
 */
class ConnectivityObserver(
    context: Context,
    val handler: Handler
) : ConnectivityListener {
    val networkStateSubject = ContextSet()
    @JvmField val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val subscriberCount = AtomicInteger(0)
    @JvmField val networkCallback = NetworkCallback(this)
    /**
     * Matches networks on either Wi-Fi or cellular transport, since several transport types are
     * alternatives, that also offer internet capability.
     */
    val networkRequest: NetworkRequest =
        NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

    override fun observeConnectivity(): Observable<Boolean> {
        // Active subscriptions are counted so the network callback is only registered while observed.
        return networkStateSubject
            .compose(ConnectivityTransformer())
            .doOnSubscribe {
                // Only the first subscriber, which takes the count from 0 to 1, registers the
                // callback; a second subscriber moves it to 2 and registers nothing.
                if (subscriberCount.incrementAndGet() == 1) {
                    connectivityManager.registerNetworkCallback(
                        networkRequest,
                        networkCallback,
                        handler
                    )
                }
            }
            .doFinally {
                // Runs on dispose, completion or error; with two subscribers, the first to end
                // leaves 1, and only the last one, reaching 0, unregisters.
                if (subscriberCount.decrementAndGet() == 0) {
                    connectivityManager.unregisterNetworkCallback(networkCallback)
                }
            }
    }

    /**
     * Whether the active network has internet capability
     */
    override fun isNetworkAvailable(): Boolean {
        // With no active network this is null, and the elvis below turns it into false.
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
    }
}
