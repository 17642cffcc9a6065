package ii;

/** Dagger's dagger.internal.Factory under its obfuscated name; a subtype of it. */
public interface c_2<T> extends ij.a_2<T>, dagger.internal.Factory<T>, inject.InstanceProvider<T>, ij.Provider<T> {
}
