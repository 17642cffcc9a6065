/*
 * Blocks user interaction with a RecyclerView: every touch is intercepted and then handled by an
 * empty onTouchEvent, so no child item receives it.
 */
package vibes;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import util.Intrinsics;

public final class NoOpItemTouchListener implements RecyclerView.OnItemTouchListener {

    // Intercepts every touch so the list does not react to it.
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent2) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent2, "e");

        return true;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean booleanValue) {
        // No-op
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent2) {
        Intrinsics.checkNotNullParameter(recyclerView, "rv");
        Intrinsics.checkNotNullParameter(motionEvent2, "e");
    }
}
