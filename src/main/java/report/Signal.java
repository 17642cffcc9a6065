package report;

/** A crash report's signal (Crashlytics' Execution.Signal) under an invented name: name, code and address. */
public final class Signal {
    public final String name;
    public final String code;
    public final Long address;

    public Signal(String name, String code, Long address) {
        this.name = name;
        this.code = code;
        this.address = address;
    }
}
