package network;

/** OkHttp's OkHttpClient.Builder under another name; the same builder as app.telemetry.HttpClientBuilder. */
public final class ClientBuilder extends app.telemetry.HttpClientBuilder {
}
