package analytics;

import com.qualeren.sdk.MochaSdk;
import com.qualeren.sdk.events.MochaEventsSdk;

/** Finds the SDK's events SDK, through MochaSdk.Events(), for code that reports its errors there. */
public final class EventsSdkLocator {

    private EventsSdkLocator() {}

    public static MochaEventsSdk eventsSdk() {
        return MochaSdk.Events();
    }
}
