/* Stand-in for the open-measurement SDK's state checks (the SDK is not served by a registry). */
package omchecks;

import omsdk.OmAdSession;

public final class OmPreconditions {
    private OmPreconditions() {}

    public static void checkNotFinished(OmAdSession session) {
        if (session.finished) {
            throw new IllegalStateException("AdSession is finished");
        }
    }
}
