/*
 * Holds one process's name, pid, importance and whether it is the default process as public final
 * fields, set once by the constructor and never changed after.
 */
package qa;

/** Crashlytics' CrashlyticsReport.Session.Event.Application.ProcessDetails under its obfuscated name: one process's details. */
public final class t0_2 {
    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public t0_2(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
