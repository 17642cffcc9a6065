package crash;

import java.util.List;

/** Crashlytics' built Execution.Exception under an invented name: type, reason, frames, cause and overflow count. */
public final class ExceptionReport extends CauseReport {
    public final String type;
    public final String reason;
    public final List frames;
    public final CauseReport causedBy;
    public final int overflowCount;

    public ExceptionReport(String type, String reason, List frames, CauseReport causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
