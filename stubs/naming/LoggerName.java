package naming;

/** Stand-in for the name a Datadog logger writes its events under. */
public final class LoggerName {
    public final String name;

    public LoggerName(String name) {
        this.name = name;
    }
}
