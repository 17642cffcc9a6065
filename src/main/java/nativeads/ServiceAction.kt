package nativeads

/** The host of a native ad list: told of a click on one of its ads and of each result the loader publishes. */
interface ServiceAction {
    fun onAdClicked()
    fun onLoadError(error: Any?)
}
