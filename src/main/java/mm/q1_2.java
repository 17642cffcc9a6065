package mm;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' JobImpl under its obfuscated name; o is CoroutineContext.plus. */
public class q1_2 extends i1_2 {
    public q1_2(Job parent) {
        super(parent);
    }

    public final CoroutineContext o(CoroutineContext context) {
        return plus(context);
    }
}
