/* Stand-in for the open-measurement SDK's ad events (the SDK is not served by a registry): the events object attached to one session. */
package omsdk;

public final class OmAdEvents {
    public final OmAdSession session;

    public OmAdEvents(OmAdSession session) {
        this.session = session;
    }
}
