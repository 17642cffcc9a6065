package injector;

import dagger.android.AndroidInjector;

/** dagger.android's AndroidInjector.Factory under an invented name; a subtype of it. */
public interface AndroidInjectorFactory extends AndroidInjector.Factory<Object> {
    Injector createInjector(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return createInjector(instance);
    }
}
