/*
 * Provider that always returns the one object it was built with; of() rejects null, while EMPTY is
 * built directly with null, so its get() returns null.
 */
package di;

import lazy.LazyValue;

public final class InstanceFactory implements Factory, LazyValue {
    public static final InstanceFactory EMPTY = new InstanceFactory(null);
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance != null) {
            return new InstanceFactory(instance);
        }
        throw new NullPointerException("instance cannot be null");
    }

    @Override
    public final Object get() {
        return this.instance;
    }
}
