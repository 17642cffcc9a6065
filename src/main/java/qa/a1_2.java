package qa;

/** Crashlytics' CrashlyticsReport.Session.OperatingSystem under its obfuscated name: the device's platform, OS version, build and root state. */
public final class a1_2 {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;

    public a1_2(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }
}
