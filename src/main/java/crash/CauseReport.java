package crash;

/** Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.Exception under an invented name: one exception of a report, as a cause. */
public abstract class CauseReport {
}
