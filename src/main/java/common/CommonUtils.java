package common;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.Closeable;

/** A grab-bag of helpers under an invented name: Kotlin's closeFinally, ViewBindings.findChildViewById and a resource id lookup. */
public final class CommonUtils {

    private CommonUtils() {}

    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /** The process-wide coroutine scope that start-up work is launched in. */
    public static kotlinx.coroutines.CoroutineScope getScope() {
        return mm.s0_2.b;
    }

    /** The id of the named resource of the given type in the app's own package; 0 when it is absent. */
    public static int getResourcesIdentifier(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
