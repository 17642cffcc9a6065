package jn;

/** OkHttp's OkHttpClient.Builder under a second obfuscated name; the same builder as app.telemetry.b0_2. */
public final class b0_2 extends app.telemetry.b0_2 {
}
