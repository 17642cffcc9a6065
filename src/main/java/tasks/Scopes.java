package tasks;

import kotlin.coroutines.CoroutineContext;

import coroutines.ScopeFactory;
import scopes.BoundScope;

/** kotlinx.coroutines' CoroutineScope(context) under an invented name: the scope gets a Job when the context has none. */
public final class Scopes {

    private Scopes() {}

    public static BoundScope create(CoroutineContext context) {
        return new BoundScope(ScopeFactory.create(context).b);
    }
}
