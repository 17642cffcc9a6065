package jn;

import okhttp3.Address;

/** OkHttp's Address under its obfuscated name; field i is its url, whose field d is the host. */
public final class a_2 {
    public final Address delegate;
    public final Url i;

    public a_2(Address delegate) {
        this.delegate = delegate;
        this.i = new Url(delegate.url());
    }

    /** OkHttp's HttpUrl under its obfuscated shape: field d is the host. */
    public static final class Url {
        public final okhttp3.HttpUrl delegate;
        public final String d;

        public Url(okhttp3.HttpUrl delegate) {
            this.delegate = delegate;
            this.d = delegate.host();
        }
    }
}
