package providers;

/** Dagger's dagger.Lazy under an invented name, as the emoji and sticker presenters take their presenter; a minimal subtype of gi.a_2. */
public interface DatadogHandle<T> extends gi.a_2<T> {
}
