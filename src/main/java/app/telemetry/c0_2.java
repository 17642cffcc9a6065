package app.telemetry;

import okhttp3.OkHttpClient;

/** OkHttp's OkHttpClient under its obfuscated name, built from its obfuscated builder; a real okhttp3.OkHttpClient. */
public class c0_2 extends OkHttpClient {
    public c0_2(b0_2 builder) {
        super(builder.real());
    }
}
