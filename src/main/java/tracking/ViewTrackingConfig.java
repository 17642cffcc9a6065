package tracking;

/** How a tracked view is tracked. */
public final class ViewTrackingConfig {
}
