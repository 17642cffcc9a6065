package loader;

/** Glide's ModelLoaderFactory under an invented name: builds a loader from the registry's loaders. */
public interface LoaderFactory {
    Loader build(LoaderRegistry registry);
}
