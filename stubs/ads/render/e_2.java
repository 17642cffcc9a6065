/* Stand-in for the Nimbus ad SDK's show-fullscreen job (not served here; the code launches it as ads.render.e_2): it asks the manager to load the request and shows the ad over the activity's content. */
package ads.render;

import android.app.Activity;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class e_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final e3.d_2 request;
    private final x2.f_2 manager;
    private final Activity activity;
    private final x2.c_2 listener;

    /** closeDelaySeconds is when the SDK offers its own close control; the ad view here has none. */
    public e_2(e3.d_2 request, x2.f_2 manager, Activity activity, x2.c_2 listener, int closeDelaySeconds, Continuation<?> completion) {
        this.request = request;
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        manager.b(request, (ViewGroup) activity.findViewById(android.R.id.content), listener);
        return Unit.INSTANCE;
    }
}
