package app.ads.player;

/** Nimbus's ad lifecycle events; the order matters, NimbusResponse maps ordinal 1 to impression and 2 to click trackers. */
public enum AdEvent {
    LOADED,
    IMPRESSION,
    CLICKED,
    PAUSED,
    RESUMED,
    FIRST_QUARTILE,
    MIDPOINT,
    THIRD_QUARTILE,
    COMPLETED,
    DESTROYED
}
