package app.dispatch2

/** DataStore's state of its single-process store, as the tree names it: each emit of its state flow is one of these. */
sealed class ViewsHandlerImpl

/** The store holds [value]. */
class Editor(@JvmField val value: Any) : ViewsHandlerImpl()

/** Reading the file failed with [exception]; the next read retries. */
class ListItemViewHolder(@JvmField val exception: Throwable) : ViewsHandlerImpl()

/** The store's scope ended with [exception]; no read follows. */
class StickerPacksViewModel(@JvmField val exception: Throwable) : ViewsHandlerImpl()

/** No read has run yet. */
object SearchTableSpec : ViewsHandlerImpl()
