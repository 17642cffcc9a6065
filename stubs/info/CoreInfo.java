package info;

/** Stand-in for Datadog's core context: the service name and the environment its logs are tagged with. */
public final class CoreInfo {
    public final String serviceName;
    public final String environment;

    public CoreInfo(String serviceName, String environment) {
        this.serviceName = serviceName;
        this.environment = environment;
    }
}
