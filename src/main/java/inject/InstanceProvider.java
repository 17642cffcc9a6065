package inject;

/** javax.inject.Provider under an invented name; the same as ij.a_2. */
public interface InstanceProvider<T> extends ij.a_2<T> {
    /** Dagger's InstanceFactory.create: a provider that always gives the one instance. */
    static <T> InstanceProvider<T> of(T instance) {
        return () -> instance;
    }
}
