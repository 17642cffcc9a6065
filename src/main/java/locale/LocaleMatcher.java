package locale;

import com.qualeren.sdk.events.internal.track.EventQueryFunction;

/** The closest-locale function (locale, candidates) that the client config resolver matches overrides with: EventQueryFunction's kind 1. */
public final class LocaleMatcher {
    public static final EventQueryFunction matcher = new EventQueryFunction(1);

    private LocaleMatcher() {
    }
}
