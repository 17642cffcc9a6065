package core;

import com.qualeren.sdk.events.MochaEventsSdk;

/** A grab-bag of helpers under an invented name; here the events SDK that sync events are tracked with (concurrent.future.Dimens). */
public final class Dimens {
    private Dimens() {
    }

    public static MochaEventsSdk tracker() {
        return concurrent.future.Dimens.getEventsSdk();
    }
}
