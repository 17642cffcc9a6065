package app.tooltip;

/** Dagger's Factory under an invented name: the generated factories that give a new instance on each get(). */
public interface DependencyFactory<T> extends dagger.internal.Factory<T> {
}
