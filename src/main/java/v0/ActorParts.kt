package v0

import com.qualeren.sdk.internal.framework.database.RegionBuilder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// DataStore's SimpleActor parts under their obfuscated names; RegionBuilder's actor role holds the actor's
// scope, consumer (handler), message channel and pending count.

/** A message sent to the actor. */
open class p_2

/**
 * A one-argument lambda merged by kind: 28 is SearchManager's keyboard-context listener, which clears the
 * default channel's results when the context changes; as an actor's completion listener it is told the cause.
 */
class r_2(private val owner: Any?, private val kind: Int) : functions.Callback1 {
    override fun invoke(value: Any?): Any? {
        if (kind != 28) throw IllegalStateException("No listener of kind $kind")
        (owner as com.qualeren.sdk.internal.repository.search.SearchManager)
            .publishEmptyResults(com.qualeren.sdk.SearchChannel.defaultChannel())
        return Unit
    }
}

/** The actor's consumer: handles one message at a time. */
fun interface t_2 {
    suspend fun invoke(message: p_2)
}

/** What happens to a message left in the channel when the actor ends: the default (c) drops it. */
open class s_2 {
    open fun invoke(message: p_2, cause: Throwable?) {}

    companion object {
        @JvmField
        val c = s_2()
    }
}

/** The consumer coroutine: takes messages off the channel and hands each to the consumer until none are pending. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class m_2(actor: RegionBuilder, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> by (consumer(actor) as Function2<CoroutineScope, Continuation<Unit>, Any?>)

private fun consumer(actor: RegionBuilder): suspend CoroutineScope.() -> Unit = {
    do {
        val message = (actor.channel as om.l_2).channel.receive()
        (actor.handler as t_2).invoke(message as p_2)
    } while ((actor.pendingCount as AtomicInteger).decrementAndGet() != 0)
}

/** The scope job's completion handler: tells the listener, closes the channel and hands each undelivered message to [undelivered]. */
@Suppress("UNUSED_PARAMETER")
class l_2(kind: Int, private val listener: r_2, private val actor: RegionBuilder, private val undelivered: s_2) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        listener.invoke(cause)
        val channel = (actor.channel as om.l_2).channel
        channel.close(cause)
        while (true) {
            val message = channel.tryReceive().getOrNull() ?: break
            undelivered.invoke(message as p_2, cause)
        }
    }
}
