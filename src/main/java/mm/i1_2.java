package mm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines' JobSupport under its obfuscated name, as a real JobImpl; R is invokeOnCompletion. */
public class i1_2 extends kotlinx.coroutines.JobImpl implements y0_2 {
    public i1_2(Job parent) {
        super(parent);
    }

    public final DisposableHandle R(Function1<? super Throwable, Unit> handler) {
        return invokeOnCompletion(handler);
    }
}
