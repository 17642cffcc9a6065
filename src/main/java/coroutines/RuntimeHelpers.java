package coroutines;

import android.view.View;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx.coroutines' CoroutineScope(context) under another name: the scope gets a Job when the context has none.
 * Also ViewBindings.findChildViewById, which the generated view bindings call.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static scope.PresenterScope createScope(CoroutineContext context) {
        return new scope.PresenterScope(context.get(Job.Key) != null ? context : context.plus(JobKt.Job(null)));
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
