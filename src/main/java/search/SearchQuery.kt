package search

/**
 * The live score component's builder: the core component (first) and the keyboard host (second) that
 * LiveScoreButtonAdapter builds the component from. The constructor's argument is unused.
 */
class SearchQuery(@Suppress("UNUSED_PARAMETER") unused: Any?) {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null
}
