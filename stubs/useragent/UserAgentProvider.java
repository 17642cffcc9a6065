/* Stand-in for the Datadog SDK's user-agent source (Datadog is stood in for): the SDK version and device info that a fallback agent is built from. */
package useragent;

import android.os.Build;

public final class UserAgentProvider {
    public final String sdkVersion;
    public final DeviceInfo deviceInfo = new DeviceInfo();

    public UserAgentProvider(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    /** The device's Android version, model and build id. */
    public static final class DeviceInfo {
        public String osVersion() {
            return Build.VERSION.RELEASE;
        }

        public String deviceModel() {
            return Build.MODEL;
        }

        public String buildId() {
            return Build.ID;
        }
    }
}
