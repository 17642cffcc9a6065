package usage;

/** The usage repository of the app graph, over its tracker. */
public final class UsageRepository {
    public final UsageTracker tracker;

    public UsageRepository(UsageTracker tracker) {
        this.tracker = tracker;
    }
}
