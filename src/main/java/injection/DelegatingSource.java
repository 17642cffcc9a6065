package injection;

import dagger.internal.DelegateFactory;

import inject.InstanceSource;

/** Dagger's dagger.internal.DelegateFactory under an invented name; hands on to the real DelegateFactory. */
public final class DelegatingSource<T> implements InstanceSource<T> {
    public final DelegateFactory<T> factory = new DelegateFactory<>();

    /** DelegateFactory.setDelegate(source, delegate): set once, before the first get(). */
    public static <T> void setDelegate(DelegatingSource<T> source, javax.inject.Provider<T> delegate) {
        DelegateFactory.setDelegate(source.factory, delegate);
    }

    @Override
    public T get() {
        return factory.get();
    }
}
