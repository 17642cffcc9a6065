package network.connectivity;

/** The network event for a connection with internet access. */
public final class NetworkConnected extends NetworkEvent {
    public static final NetworkConnected INSTANCE = new NetworkConnected();

    private NetworkConnected() {
    }
}
