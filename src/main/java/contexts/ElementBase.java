package contexts;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

/** A coroutine context element stored under the given key. */
public abstract class ElementBase extends AbstractCoroutineContextElement {
    public ElementBase(Object key) {
        super((CoroutineContext.Key) key);
    }
}
