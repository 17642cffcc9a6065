package jn;

import java.security.cert.Certificate;
import java.util.List;
import okhttp3.Handshake;

/** OkHttp's Handshake under its obfuscated name; a() is peerCertificates. */
public final class r_2 {
    public final Handshake delegate;

    public r_2(Handshake delegate) {
        this.delegate = delegate;
    }

    public final List<Certificate> a() {
        return delegate.peerCertificates();
    }
}
