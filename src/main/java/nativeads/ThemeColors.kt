package nativeads

/** The keyboard theme's colours a native ad list is drawn in. */
data class ThemeColors(
    val backgroundColor: Int,
    val adBackgroundColor: Int,
    val headlineColor: Int,
)
