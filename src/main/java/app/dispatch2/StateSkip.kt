package app.dispatch2

import kotlin.coroutines.Continuation

/**
 * StateInitCollector's skip test: while the store held no data when collection began, the state
 * seen then is skipped; a store that held data (Editor) or had ended (StickerPacksViewModel) skips nothing.
 */
fun state(current: ViewsHandlerImpl, completion: Continuation<*>?): suspend (Any?) -> Boolean = {
    if (current is Editor || current is StickerPacksViewModel) false else it === current
}
