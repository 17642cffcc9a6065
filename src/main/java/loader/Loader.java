package loader;

/** Glide's ModelLoader under an invented name: loads data for a model. */
public interface Loader {
}
