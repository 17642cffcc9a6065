package defaults;

import analytics.LogsAnalyticsConsumer;

/** The app graph's providers that need no input: the analytics consumer that logs events. */
public final class Defaults {
    public static final ij.a_2<LogsAnalyticsConsumer> appSource = LogsAnalyticsConsumer::new;

    private Defaults() {
    }
}
