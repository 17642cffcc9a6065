package vibes

/**
 * The keyboard's vibes (stickers and GIFs) as the new-content worker reaches them: [component] is set
 * once the vibes are set up, and the worker syncs them before it reads the packs.
 */
object VibesExtensions {
    lateinit var component: Component

    val isInitialized: Boolean
        get() = ::component.isInitialized

    /** The vibes' content sync. */
    fun interface Component {
        fun sync()
    }
}
