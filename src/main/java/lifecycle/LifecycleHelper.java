package lifecycle;

import ui.activation.ProviderFactory;

/**
 * The two-provider switch-by-id factory ProviderFactory under the name that the app component
 * uses; get() hands on to a ProviderFactory with the same id, reading from the given providers.
 */
public final class LifecycleHelper implements ij.a_2 {
    public final ProviderFactory delegate;

    public LifecycleHelper(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, int id) {
        this.delegate = new ProviderFactory(firstProvider::get, secondProvider::get, id);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
