package loader;

/** Glide's MultiModelLoaderFactory under an invented name: the loader registered for a model and data class. */
public interface LoaderRegistry {
    Loader loaderFor(Class modelClass, Class dataClass);
}
