/*
 * Ties GifsVibesPanel's work to the lifecycle of its owner. onStart launches CheckGifCategories
 * for the panel on its mainScope and adds the panel's stateHolder as a sync listener on
 * statusContext.primaryProvider. onStop passes that scope's coroutine context to q_2.k and removes
 * the same stateHolder instance. The other callbacks do nothing.
 */
package app.vibes;

import dk.f0_2;

import app.core.model.LifecycleListener;

import injection.ProviderHolder;

import wi.q_2;

public final class VibesSyncObserver implements LifecycleListener {

    public final GifsVibesPanel panel;
    public final ProviderHolder statusContext;

    @Override
    public final void onInit() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        GifsVibesPanel owner = panel;
        f0_2.F0(owner.mainScope, null, new CheckGifCategories(owner, null), 3);
        this.statusContext.primaryProvider.addSyncListener(owner.stateHolder);
    }

    @Override
    public final void onStop() {
        GifsVibesPanel owner = panel;
        q_2.k(owner.mainScope.getCoroutineContext());
        this.statusContext.primaryProvider.removeSyncListener(owner.stateHolder);
    }

    public VibesSyncObserver(GifsVibesPanel panel, ProviderHolder statusContext) {
        this.panel = panel;
        this.statusContext = statusContext;
    }
}
