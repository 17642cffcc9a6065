package da;

/** Device settings read when ad impressions describe the device: the device type a television reports (1, connected TV). */
public final class DeviceSettings {
    public static int televisionDeviceType = 1;

    private DeviceSettings() {
    }
}
