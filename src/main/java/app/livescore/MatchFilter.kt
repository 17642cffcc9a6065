package app.livescore

/** The live score screen's tabs, in the order the filter bar lists them; analyticsName names the tab in screen events. */
enum class MatchFilter(val analyticsName: String) {
    UPCOMING("upcoming"),
    PAST("past"),
}
