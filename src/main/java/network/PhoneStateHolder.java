package network;

/** The network type last seen by MultiplexReceiver kind 4 (the media library's network type observer): 0 unknown, 1 offline, 2 Wi-Fi, 3 2G, 4 3G, 5 4G, 6 cellular of another kind, 7 Ethernet, 8 other, 9 5G. */
public final class PhoneStateHolder {
    public int networkType;

    public static void applyNetworkType(int networkType, PhoneStateHolder holder) {
        holder.networkType = networkType;
    }
}
