package zonerules;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.threeten.bp.zone.ZoneRulesInitializer;

/**
 * ThreeTen's ZoneRulesInitializer state under another name: its INITIALIZED flag and INITIALIZER
 * reference, the library's own objects, so an initializer stored here is the one ThreeTen uses.
 */
public final class ZoneRulesInit {
    public static final AtomicBoolean initialized = (AtomicBoolean) read("INITIALIZED");
    public static final AtomicReference<ZoneRulesInitializer> initializer = (AtomicReference<ZoneRulesInitializer>) read("INITIALIZER");

    private ZoneRulesInit() {
    }

    private static Object read(String name) {
        try {
            Field field = ZoneRulesInitializer.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
