package app.startup;

import inject.DependencySource;

/**
 * The switch-by-id provider of DependencyProvider under the name that the component graphs use;
 * get() hands on to a DependencyProvider with the same id, reading from the given provider.
 */
public final class StartupProvider implements DependencySource {
    public final DependencyProvider delegate;

    public StartupProvider(javax.inject.Provider source, int id) {
        this.delegate = new DependencyProvider(source::get, id);
    }

    /** DependencyProvider.create2: id 10, the keyboard background styles over the given theme repository. */
    public static StartupProvider create(javax.inject.Provider source) {
        return new StartupProvider(source, 10);
    }

    /** The same as create. */
    public static StartupProvider of(javax.inject.Provider source) {
        return create(source);
    }

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
