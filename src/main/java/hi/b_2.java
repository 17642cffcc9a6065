package hi;

/** dagger.android's AndroidInjector under its obfuscated name (inject is a); a subtype of it. */
public interface b_2 extends injector.Injector {
    void a(Object instance);

    @Override
    default void injectMembers(Object instance) {
        a(instance);
    }
}
