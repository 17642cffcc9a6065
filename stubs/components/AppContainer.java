/* Stand-in for FirebaseApp's component container (Firebase is not had here): one instance of each component class, made on first request. */
package components;

import java.util.HashMap;
import java.util.Map;

/** The app's component container (FirebaseApp's get): one instance of each component class, made on first request. */
public final class AppContainer {
    private static final AppContainer INSTANCE = new AppContainer();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static AppContainer getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                return null;
            }
            components.put(type, component);
        }
        return component;
    }
}
