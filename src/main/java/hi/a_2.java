package hi;

import dagger.android.AndroidInjector;

/** dagger.android's AndroidInjector.Factory under its obfuscated name; a subtype of it. */
public interface a_2 extends AndroidInjector.Factory<Object> {
    b_2 a(Object instance);

    @Override
    default AndroidInjector<Object> create(Object instance) {
        return a(instance);
    }
}
