/*
 * Adapts dagger.android's DispatchingAndroidInjector to b_2: a forwards each injection to the
 * wrapped injector.
 */
package hi;

import java.util.Map;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

/** dagger.android's DispatchingAndroidInjector under its obfuscated name; hands on to the real one. */
public final class c_2 implements b_2 {
    public final DispatchingAndroidInjector<Object> injector;

    public c_2(Map injectorFactoriesWithClassKeys, Map injectorFactoriesWithStringKeys) {
        // Hands the class-keyed and string-keyed injector factory maps to Dagger's generated
        // factory in that order.
        injector = DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    @Override
    public void a(Object instance) {
        injector.inject(instance);
    }
}
