package injection;

import dagger.internal.InstanceFactory;

import inject.InstanceSource;

/** Dagger's dagger.internal.InstanceFactory under an invented name; hands on to ii.d_2. */
public final class FixedSource<T> extends ii.d_2<T> implements InstanceSource<T> {
    public FixedSource(dagger.internal.Factory<T> factory) {
        super(factory);
    }

    /** InstanceFactory.create(instance). */
    public static <T> FixedSource<T> of(T instance) {
        return new FixedSource<>(InstanceFactory.create(instance));
    }
}
