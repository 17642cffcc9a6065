package jn;

import java.security.cert.Certificate;
import java.util.List;
import javax.net.ssl.SSLPeerUnverifiedException;
import okhttp3.CertificatePinner;
import okhttp3.internal.tls.CertificateChainCleaner;

/** OkHttp's CertificatePinner under its obfuscated name; field b is its certificate chain cleaner. */
public final class h_2 {
    public final CertificatePinner delegate;
    public final Cleaner b;

    public h_2(CertificatePinner delegate, CertificateChainCleaner cleaner) {
        this.delegate = delegate;
        this.b = cleaner != null ? new Cleaner(cleaner) : null;
    }

    /** OkHttp's CertificateChainCleaner under its obfuscated shape: w(hostname, chain) is clean(chain, hostname). */
    public static final class Cleaner {
        public final CertificateChainCleaner delegate;

        public Cleaner(CertificateChainCleaner delegate) {
            this.delegate = delegate;
        }

        public final List<Certificate> w(String hostname, List<Certificate> chain) throws SSLPeerUnverifiedException {
            return delegate.clean(chain, hostname);
        }
    }
}
