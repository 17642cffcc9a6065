package report;

import java.util.List;

/** A crash report's execution (Crashlytics' Execution) under an invented name: threads, exception, exit info, signal and binaries. */
public final class Config {
    public final List threads;
    public final Frame exception;
    public final Metadata appExitInfo;
    public final Signal signal;
    public final List binaries;

    public Config(List threads, Frame exception, Metadata appExitInfo, Signal signal, List binaries) {
        this.threads = threads;
        this.exception = exception;
        this.appExitInfo = appExitInfo;
        this.signal = signal;
        this.binaries = binaries;
    }
}
