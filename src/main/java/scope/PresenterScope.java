package scope;

import kotlin.coroutines.CoroutineContext;

/** kotlinx.coroutines' ContextScope under another name; see rm.d_2. */
public class PresenterScope extends rm.d_2 {
    public final CoroutineContext context;

    public PresenterScope(CoroutineContext context) {
        super(context);
        this.context = context;
    }
}
