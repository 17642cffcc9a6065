package factory;

import android.os.Handler;
import android.os.Looper;

/** The app graph's provision of a Handler on the main thread. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
