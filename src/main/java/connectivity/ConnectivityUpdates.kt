package connectivity

import events.TriggerEvent
import io.reactivex.Observable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * The body of a callback flow over the network state: each state the observable reports is sent on as a
 * TriggerEvent, and the subscription ends when the flow's collector stops.
 */
fun ConnectivityUpdates(connectivity: Observable<Boolean>): suspend ProducerScope<Any>.() -> Unit = {
    val subscription = connectivity.subscribe({ trySend(TriggerEvent) }, { error -> close(error) })
    awaitClose { subscription.dispose() }
}
