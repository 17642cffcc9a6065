package lazy;

/** Dagger's dagger.Lazy under an invented name (DoubleCheck.lazy returns it); a subtype of providers.DatadogHandle, as the presenters that take one receive it. */
public interface LazyValue<T> extends providers.DatadogHandle<T> {
}
