package config;

import bootstrap.DatadogSite;

/** Stand-in for Datadog's core configuration: the Datadog site and the app's build variant. */
public final class CoreConfiguration {
    public final DatadogSite site;
    public final ClientInfo clientInfo;

    public CoreConfiguration(DatadogSite site, ClientInfo clientInfo) {
        this.site = site;
        this.clientInfo = clientInfo;
    }

    /** Kotlin's copy$default as the caller uses it: the same configuration on another site (the two ints are fields this stand-in leaves out). */
    public static CoreConfiguration copy(CoreConfiguration original, int first, int second, DatadogSite site, int mask) {
        return new CoreConfiguration(site, original.clientInfo);
    }

    /** The app's build variant; empty when none is set. */
    public static final class ClientInfo {
        public final String variant;

        public ClientInfo(String variant) {
            this.variant = variant;
        }
    }
}
