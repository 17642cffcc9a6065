package injection;

/** Dagger's dagger.internal.Factory under an invented name; the same as ii.c_2. */
public interface LazySource<T> extends ii.c_2<T> {
}
