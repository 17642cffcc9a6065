package config;

/** Stand-in for Datadog's Credentials: the client token and the environment name. */
public final class Credentials {
    public final String clientToken;
    public final String env;

    public Credentials(String clientToken, String env) {
        this.clientToken = clientToken;
        this.env = env;
    }
}
