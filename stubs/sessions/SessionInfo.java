/* Stand-in for Firebase Sessions' SessionSubscriber.SessionDetails: the new session's id. */
package sessions;

public final class SessionInfo {
    public final String sessionId;

    public SessionInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + sessionId + ")";
    }
}
