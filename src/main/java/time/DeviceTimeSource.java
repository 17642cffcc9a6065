package time;

/** The transport runtime's WallTimeClock under the name the scheduling files import: getTime is the device's wall time in milliseconds. */
public final class DeviceTimeSource implements TimeSource {
    public long getTime() {
        return System.currentTimeMillis();
    }
}
