package usage;

/** The tracker that the app graph's usage repository reads. */
public interface UsageTracker {
}
