/* Stand-in for the open-measurement SDK's ad session (the SDK is not served by a registry): its state publisher and whether it has finished. */
package omsdk;

public class OmAdSession {
    public final Publisher publisher = new Publisher();
    public boolean finished;

    /** The session's state publisher, which holds the one ad-events object attached to the session. */
    public static final class Publisher {
        public OmAdEvents adEvents;
    }
}
