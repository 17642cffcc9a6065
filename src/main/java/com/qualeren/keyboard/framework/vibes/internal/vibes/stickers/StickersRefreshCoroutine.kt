package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The stickers button's refresh when the keyboard starts: [checkStickerAvailability] with the button as the store,
 * its visibility holding whether a sticker pack is available and a change notice as the refresh.
 */
internal class StickersRefreshCoroutine(
    private val presenter: StickersPresenter,
    completion: Continuation<*>?,
) : Function2<Any?, Continuation<Unit>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<Unit>): Any? {
        val store = object : StickerPackStore {
            override fun getHasStickers(): Boolean = presenter.visible

            override fun setHasStickers(hasStickers: Boolean) {
                presenter.visible = hasStickers
            }

            override fun refresh() = presenter.notifyChanged()
        }
        return suspend { store.checkStickerAvailability() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
