/*
 * Receives lifecycle callbacks for a MiviLorContentView and acts only in onInit; every other
 * callback is empty. MiviLorContentView creates one in its constructor and passes itself in, so
 * the listener reads the view's list binding and styles directly. onInit rebuilds the list rows
 * and repaints the background from the current keyboard background styles.
 */
package app.mivilor;

import android.os.Parcelable;

import androidx.recyclerview.widget.RecyclerView;

import app.core.model.LifecycleListener;

public final class ContentLifecycleListener implements LifecycleListener {
    public final MiviLorContentView contentView;

    public ContentLifecycleListener(MiviLorContentView miviLorContentView) {
        this.contentView = miviLorContentView;
    }

    @Override // app.core.model.LifecycleListener
    public final void onFinish() {
    }

    @Override // app.core.model.LifecycleListener
    public final void onPause() {
    }

    @Override // app.core.model.LifecycleListener
    public final void onReset() {
    }

    @Override // app.core.model.LifecycleListener
    public final void onResume() {
    }

    // Re-attaches the adapter so the items bind again, keeping the scroll position, and re-applies the background
    @Override // app.core.model.LifecycleListener
    public final void onInit() {
        MiviLorContentView miviLorContentView = this.contentView;
        RecyclerView list = miviLorContentView.contentBinding.list;
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.LayoutManager layoutManager = list.getLayoutManager();
        // The layout manager state has to be captured before the adapter is detached, because
        // detaching drops every child view. It stays null when no layout manager is set.
        Parcelable savedState = layoutManager != null ? layoutManager.onSaveInstanceState() : null;
        list.setAdapter(null);
        list.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager2 = list.getLayoutManager();
        if (layoutManager2 != null) {
            // Restoring after the adapter is attached again puts the scroll position back onto the
            // freshly bound rows.
            layoutManager2.onRestoreInstanceState(savedState);
        }
        miviLorContentView.contentBinding.background.setImageDrawable(miviLorContentView.styles.keyboardBackgroundStyles.createDrawable());
    }

    @Override // app.core.model.LifecycleListener
    public final void onDestroy() {
    }

    @Override // app.core.model.LifecycleListener
    public final void onStart() {
    }

    @Override // app.core.model.LifecycleListener
    public final void onStop() {
    }
}
