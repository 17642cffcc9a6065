package factories;

/**
 * A Dagger switching provider under an invented name: source provides the module, kind picks the binding.
 * SuggestionDao's provider role builds kind 1 over the data module; no binding of the tree is known for it.
 */
public final class ProviderFactory implements ij.a_2<Object> {
    public final javax.inject.Provider source;
    public final int kind;

    public ProviderFactory(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        throw new IllegalStateException("No binding of kind " + kind + " for " + source.get());
    }
}
