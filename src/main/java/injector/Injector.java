package injector;

/** dagger.android's AndroidInjector in its members-injector form (injectMembers); a subtype of it. */
public interface Injector extends dagger.android.AndroidInjector<Object> {
    void injectMembers(Object instance);

    @Override
    default void inject(Object instance) {
        injectMembers(instance);
    }
}
