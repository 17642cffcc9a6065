package sampling;

/** Stand-in for the Datadog SDK's upload result as its backoff reads it (Datadog is not served): whether the batch was accepted. */
public final class RateResult {
    public boolean accepted;

    public void setAccepted(boolean accepted) {
        this.accepted = accepted;
    }
}
