package jobs;

/** kotlinx.coroutines' Deferred under an invented name. */
public interface DeferredRef<T> extends kotlinx.coroutines.Deferred<T> {
}
