package hc;

/** The switch map over device type ordinals: connected TV (ordinal 0) maps to case 1, the others to no case. */
public final class DeviceTypeSwitch {
    public static final int[] mapping = new int[3];

    static {
        mapping[0] = 1;
    }

    private DeviceTypeSwitch() {
    }
}
