package app.scheduling;

import telemetry.PayloadReason;

/** A count of events dropped from one log source for one reason (datatransport's LogEventDropped). */
public final class DroppedEventEntry {
    public final String logSource;
    public final long count;
    public final PayloadReason reason;

    public DroppedEventEntry(String logSource, long count, PayloadReason reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
