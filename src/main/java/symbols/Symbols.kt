package symbols

/** kotlinx.coroutines' internal marker symbols under an invented name: NULL stands for a null value sent through a channel. */
object Symbols {
    @JvmField
    val NULL: Any = object {
        override fun toString() = "<NULL>"
    }
}
