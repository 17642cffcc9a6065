package app.viewtree;

import android.content.Context;
import android.view.GestureDetector;

/** AndroidX's GestureDetectorCompat under its obfuscated name; a.c is the platform GestureDetector it hands on to. */
public final class k_2 {
    public final Impl a;

    public k_2(Context context, GestureDetector.OnGestureListener listener) {
        this.a = new Impl(new GestureDetector(context, listener));
    }

    /** The compat implementation, holding the detector. */
    public static final class Impl {
        public final GestureDetector c;

        Impl(GestureDetector detector) {
            this.c = detector;
        }
    }
}
