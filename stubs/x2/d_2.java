/* Stand-in for the Nimbus ad SDK's show-in-a-view-group job (not served here; the code launches it as x2.d_2): it asks the manager to load the request and show it in the group. */
package x2;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class d_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final e3.d_2 request;
    private final f_2 manager;
    private final ViewGroup group;
    private final c_2 listener;

    public d_2(e3.d_2 request, f_2 manager, ViewGroup group, c_2 listener, Continuation<?> completion) {
        this.request = request;
        this.manager = manager;
        this.group = group;
        this.listener = listener;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        manager.b(request, group, listener);
        return Unit.INSTANCE;
    }
}
