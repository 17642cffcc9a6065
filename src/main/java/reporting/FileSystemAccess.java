package reporting;

/** Crashlytics' app-quality sessions subscriber as its report store holds it. */
public interface FileSystemAccess {
}
