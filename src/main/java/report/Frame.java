package report;

/** A crash report's exception frame (Crashlytics' Execution.Exception) under an invented name. */
public final class Frame {
}
