package tracking;

import java.lang.ref.WeakReference;

/** A view registered for impression tracking, held weakly so a tracked view can still be collected. */
public class TrackedView {
    public final WeakReference viewRef;

    public TrackedView(android.view.View view) {
        this.viewRef = new WeakReference(view);
    }
}
