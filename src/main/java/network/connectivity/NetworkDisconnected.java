package network.connectivity;

/** The network event for the loss of internet access. */
public final class NetworkDisconnected extends NetworkEvent {
    public static final NetworkDisconnected INSTANCE = new NetworkDisconnected();

    private NetworkDisconnected() {
    }
}
