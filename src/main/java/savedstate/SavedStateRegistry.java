package savedstate;

import androidx.savedstate.SavedStateRegistry.SavedStateProvider;

/** AndroidX's SavedStateRegistry under the name the code gives it; hands on to it. */
public final class SavedStateRegistry {
    public final androidx.savedstate.SavedStateRegistry registry;

    public SavedStateRegistry(androidx.savedstate.SavedStateRegistry registry) {
        this.registry = registry;
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        registry.registerSavedStateProvider(key, provider);
    }
}
