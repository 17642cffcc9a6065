package standin;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/** Puts the device's key store stand-in in place before the first test starts the app (and with it the SDK). */
public class DeviceStandIns extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreStandIn.install();
    }
}
