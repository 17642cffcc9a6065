package network.connectivity;

/** A change of the device's network state, as the network observer reports it: NetworkConnected or NetworkDisconnected. */
public abstract class NetworkEvent {
}
