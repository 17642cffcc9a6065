package modules;

/** kotlin-reflect's ScopesHolderForClass under an invented name: makes a class's member scope for a type refiner. */
public final class ScopeHolder {
    public final kotlin.jvm.functions.Function1 scopeFactory;
    public final Object refiner;

    public ScopeHolder(kotlin.jvm.functions.Function1 scopeFactory, Object refiner) {
        this.scopeFactory = scopeFactory;
        this.refiner = refiner;
    }
}
