/*
 * Stand-in for the app's web servers (the hosts the code names are placeholders, and Tenor can't be reached here):
 * one HTTPS server on loopback (OkHttp's MockWebServer) behind a local CONNECT proxy. start() points this JVM's
 * https.proxyHost/https.proxyPort at the proxy and its trust store at the stand-in's own CA, so every https URL the
 * code opens, through OkHttp or HttpURLConnection, reaches this server unchanged; each host's answers come from the
 * Route registered for it, which works from the request and the data in stubs/standin/data.
 */
package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import okhttp3.Protocol;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInServer {

    /** Answers the requests of one host. */
    public interface Route {
        MockResponse handle(RecordedRequest request);
    }

    private static StandInServer running;

    private final MockWebServer server = new MockWebServer();
    private final ServerSocket proxy;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final List<RecordedRequest> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Boolean> down = new ConcurrentHashMap<>();

    private StandInServer(List<String> hosts) throws Exception {
        HeldCertificate ca = new HeldCertificate.Builder().certificateAuthority(0).commonName("stand-in CA").build();
        HeldCertificate.Builder site = new HeldCertificate.Builder().signedBy(ca).commonName("stand-in");
        for (String host : hosts) site.addSubjectAlternativeName(host);
        HandshakeCertificates certificates = new HandshakeCertificates.Builder()
                .heldCertificate(site.build(), ca.certificate()).build();
        server.useHttps(sslSocketFactory(certificates), false);
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                String host = host(request);
                Route route = routes.get(host);
                if (route == null || down.containsKey(host)) return new MockResponse().setResponseCode(503);
                return route.handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), 0);
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptTunnels, "stand-in proxy");
        accept.setDaemon(true);
        accept.start();
        trust(ca);
        System.setProperty("https.proxyHost", "localhost");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
    }

    /** Starts the one stand-in server of this JVM, with the routes of every host the app names. */
    public static synchronized StandInServer start() throws Exception {
        if (running == null) {
            AndroidKeyStoreStandIn.install();
            // JSSE builds its table of curves once per JVM: build it before a Robolectric test puts Conscrypt
            // first among the providers, as Conscrypt refuses the table's binary-field curves.
            javax.net.ssl.SSLContext.getDefault().createSSLEngine();
            running = new StandInServer(Hosts.NAMES);
            Hosts.register(running);
        }
        return running;
    }

    public void route(String host, Route route) {
        routes.put(host, route);
    }

    /** The route that answers a host, for a test to drive (for example LiveScoreRoute.goal). */
    public Route route(String host) {
        return routes.get(host);
    }

    /** Makes a host answer 503 (down) or serve again. */
    public void setDown(String host, boolean isDown) {
        if (isDown) down.put(host, true); else down.remove(host);
    }

    /** The requests this server has received for a host, oldest first. */
    public List<RecordedRequest> requests(String host) {
        List<RecordedRequest> result = new ArrayList<>();
        synchronized (requests) {
            for (RecordedRequest request : requests) if (host.equals(host(request))) result.add(request);
        }
        return result;
    }

    static String host(RecordedRequest request) {
        String host = request.getHeader("Host");
        if (host == null) return "";
        int colon = host.indexOf(':');
        return colon < 0 ? host : host.substring(0, colon);
    }

    /**
     * Under Robolectric, Conscrypt becomes the JVM's first security provider, and the JDK's own TLS classes can't
     * start with its EC parameters: where Conscrypt is there, the server speaks TLS through it as the clients do;
     * else the JDK's TLS classes start here, while the JDK's providers still lead.
     */
    private static SSLSocketFactory sslSocketFactory(HandshakeCertificates certificates) throws Exception {
        Provider conscrypt = Security.getProvider("Conscrypt");
        if (conscrypt == null) {
            SSLSocketFactory factory = certificates.sslSocketFactory();
            factory.createSocket().close();
            return factory;
        }
        SSLContext context = SSLContext.getInstance("TLS", conscrypt);
        context.init(new KeyManager[] {certificates.keyManager()}, new TrustManager[] {certificates.trustManager()}, null);
        return context.getSocketFactory();
    }

    private void trust(HeldCertificate ca) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in", ca.certificate());
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        // The default SSLContext was built before these properties (see start()): HttpsURLConnection gets the CA here.
        javax.net.ssl.TrustManagerFactory factory = javax.net.ssl.TrustManagerFactory.getInstance(javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm());
        factory.init(store);
        javax.net.ssl.SSLContext context = javax.net.ssl.SSLContext.getInstance("TLS");
        context.init(null, factory.getTrustManagers(), null);
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    private void acceptTunnels() {
        while (true) {
            try {
                Socket client = proxy.accept();
                Thread tunnel = new Thread(() -> tunnel(client), "stand-in tunnel");
                tunnel.setDaemon(true);
                tunnel.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** A CONNECT tunnel: whatever host the client asks for, its TLS stream goes to the stand-in server. */
    private void tunnel(Socket client) {
        try (Socket c = client) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (head.length() < 4 || !head.substring(head.length() - 4).equals("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) return;
                head.append((char) b);
            }
            OutputStream out = c.getOutputStream();
            if (!head.toString().startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), server.getPort())) {
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                Thread up = new Thread(() -> {
                    try {
                        in.transferTo(target.getOutputStream());
                        target.shutdownOutput();
                    } catch (IOException ignored) {
                    }
                }, "stand-in tunnel up");
                up.setDaemon(true);
                up.start();
                target.getInputStream().transferTo(out);
            }
        } catch (IOException ignored) {
        }
    }
}
