package defaults;

import app.di.ProviderFactory;

/** The keyboard graph's provider that needs no input: the pulse animator of the loading placeholders. */
public final class DefaultFactories {
    public static final ProviderFactory providerFactory = new ProviderFactory(3);

    /** The main-thread coroutine scope (MainScope()) of the keyboard's vibe inserter, theme and gif panels. */
    public static final ProviderFactory mainScopeProvider = new ProviderFactory(2);

    private DefaultFactories() {
    }
}
