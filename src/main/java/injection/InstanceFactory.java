package injection;

/** javax.inject.Provider under an invented name; the same as ij.a_2. */
public interface InstanceFactory<T> extends ij.a_2<T> {
}
