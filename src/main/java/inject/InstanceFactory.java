package inject;

/** Dagger's dagger.internal.InstanceFactory under an invented name; a factory that gives one fixed instance, handing on to the real one. */
public final class InstanceFactory<T> extends ii.d_2<T> {
    private InstanceFactory(dagger.internal.Factory<T> factory) {
        super(factory);
    }

    public static <T> InstanceFactory<T> create(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.create(instance));
    }
}
