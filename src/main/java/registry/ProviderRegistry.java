package registry;

import org.joda.time.DateTime;

/** The main app graph's clock: each get() gives the current time. */
public final class ProviderRegistry {
    private ProviderRegistry() {
    }

    public static final ij.a_2 locator = DateTime::now;
}
