package report;

/** A crash report's app exit info (Crashlytics' ApplicationExitInfo) under an invented name. */
public final class Metadata {
}
