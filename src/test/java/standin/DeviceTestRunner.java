package standin;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric starting the app as the device does: the manifest's content providers are created before the
 * Application's onCreate (Robolectric leaves them out unless its environment is told to install them). A device
 * creates them once per process; the JVM's later Applications are that app made again, whose object graph and files
 * stay with the first (the FileProvider's paths among them), so they get none once the program has started
 * (pb.Installer has run).
 */
public class DeviceTestRunner extends RobolectricTestRunner {
    public DeviceTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        Field installed = sandbox.getRobolectricClassLoader().loadClass("pb.Installer").getDeclaredField("installed");
        installed.setAccessible(true);
        environment.getClass().getMethod("setInstallContentProviders", boolean.class)
                .invoke(environment, !installed.getBoolean(null));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
