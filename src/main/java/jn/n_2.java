package jn;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;

/** OkHttp's Dns under its obfuscated name: d(hostname) is lookup; a real okhttp3.Dns. */
public interface n_2 extends Dns {
    List d(String hostname) throws UnknownHostException;

    @Override
    @SuppressWarnings("unchecked")
    default List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return (List<InetAddress>) d(hostname);
    }
}
