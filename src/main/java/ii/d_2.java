package ii;

import dagger.internal.InstanceFactory;

/** Dagger's dagger.internal.InstanceFactory under its obfuscated name; hands on to the real InstanceFactory. */
public class d_2<T> implements c_2<T> {
    /** The factory of a null instance. */
    public static final d_2 b = new d_2<>(InstanceFactory.createNullable(null));

    public final dagger.internal.Factory<T> factory;

    public d_2(dagger.internal.Factory<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        return factory.get();
    }

    /** InstanceFactory.create(instance). */
    public static <T> d_2<T> a(T instance) {
        return new d_2<>(InstanceFactory.create(instance));
    }
}
