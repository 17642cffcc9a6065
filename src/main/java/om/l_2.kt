package om

import kotlinx.coroutines.channels.Channel

/** kotlinx.coroutines' Channel under its obfuscated name; s is trySend, whose result is om.m_2 when closed, om.n_2 when it failed, Unit when sent. */
class l_2(@JvmField val channel: Channel<Any?>) {
    fun s(element: Any?): Any {
        val result = channel.trySend(element)
        return when {
            result.isClosed -> m_2(result.exceptionOrNull())
            result.isFailure -> n_2()
            else -> Unit
        }
    }
}

/** A channel result under its obfuscated name: the channel was closed, with the cause it was closed with. */
class m_2(@JvmField val cause: Throwable?)

/** A channel result under its obfuscated name: the send failed while the channel was open. */
class n_2

/** ChannelResult's exceptionOrNull under its obfuscated name. */
object o_2 {
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? m_2)?.cause
}
