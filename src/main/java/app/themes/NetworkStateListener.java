/*
 * Keeps a themes panel's view in step with lifecycle events: on pause it re-applies the styled
 * background to the panel's binding root and then restores the recycler state, on init it restores
 * only the recycler state, and every other callback does nothing.
 */
package app.themes;

import android.view.View;

import app.core.model.LifecycleListener;

import util.Intrinsics;

public final class NetworkStateListener implements LifecycleListener {
    /**
     * The panel whose view is refreshed; the listener reads its binding, styles and recycler state
     * but keeps no state of its own.
     */
    public final ThemesButtonPanel item;

    public NetworkStateListener(ThemesButtonPanel item) {
        this.item = item;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onPause() {
        ThemesButtonPanel themesButtonPanel = this.item;
        View root = themesButtonPanel.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Re-applies the styled background before restoring the list
        root.setBackground(themesButtonPanel.styles.backgroundStyles.createDrawable());
        themesButtonPanel.restoreRecyclerState(themesButtonPanel);
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onInit() {
        this.item.restoreRecyclerState(this.item);
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDestroy() {
    }
}
