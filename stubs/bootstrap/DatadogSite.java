package bootstrap;

/** Stand-in for Datadog's DatadogSite: the Datadog region and its intake address (nothing is sent to it here). */
public enum DatadogSite {
    US1("https://browser-intake-datadoghq.com"),
    EU1("https://browser-intake-datadoghq.eu");

    public final String endpointUrl;

    DatadogSite(String endpointUrl) {
        this.endpointUrl = endpointUrl;
    }
}
