package qa;

/** Crashlytics' CrashlyticsReport.Session.Event.Application.Execution.BinaryImage under its obfuscated name: one loaded library. */
public final class o0_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public o0_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
