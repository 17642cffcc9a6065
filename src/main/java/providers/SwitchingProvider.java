package providers;

import inject.InstanceFactory;

import javax.inject.Provider;

/**
 * Dagger's generated SwitchingProvider for the component that the tag-27 TaggedHolder stands for: the module
 * factory and the binding id. Nothing in the tree names what binding 2 gives, so, as Dagger's own default
 * branch does, an id without a binding fails.
 */
public final class SwitchingProvider implements Provider<Object> {
    public final InstanceFactory moduleFactory;
    public final int id;

    public SwitchingProvider(InstanceFactory moduleFactory, int id) {
        this.moduleFactory = moduleFactory;
        this.id = id;
    }

    @Override
    public Object get() {
        throw new AssertionError(id);
    }
}
