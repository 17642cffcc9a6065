package channels

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel of any values, under the name the flow collectors give it. */
typealias ProducerChannel = SendChannel<Any?>
