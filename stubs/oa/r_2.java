/* Stand-in for Firebase Crashlytics' core under its obfuscated name (its report server is not had here): the time it started (d) and its controller (g). */
package oa;

public final class r_2 {
    public final long d = System.currentTimeMillis();
    public final CrashlyticsController g = new CrashlyticsController();
}
