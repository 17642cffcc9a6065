package concurrent.future;

import analytics.EventsSdkLocator;

import com.qualeren.sdk.events.MochaEventsSdk;

/** A grab-bag of helpers under an invented name; here the events SDK, as EventsSdkLocator finds it. */
public final class Dimens {

    private Dimens() {}

    public static MochaEventsSdk getEventsSdk() {
        return EventsSdkLocator.eventsSdk();
    }
}
