package model;

/** Crashlytics' CrashlyticsReport.Session.Event under an invented name: one event of a session, as it is stored. */
public abstract class ReportEvent {
}
