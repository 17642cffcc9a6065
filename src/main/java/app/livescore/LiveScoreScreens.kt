package app.livescore

import analytics.AnalyticsEventType

/** The live score screen's analytics screen; the tab is added as its second part. */
object LiveScoreScreens {
    @JvmField
    val MAIN = AnalyticsEventType("livescore", null)
}
