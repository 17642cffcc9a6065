package outcomes;

/** Stand-in for the Datadog SDK's upload attempt outcome (Datadog is not served): whether the upload failed. */
public final class AttemptOutcome {
    public final boolean failed;

    public AttemptOutcome(boolean failed) {
        this.failed = failed;
    }
}
