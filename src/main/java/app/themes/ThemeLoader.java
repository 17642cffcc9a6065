/*
 * Handles the results of loading themes for the themes panel, with index choosing the branch.
 * Index 0 merges freshly fetched themes into the panel's list, or pads the current list with
 * placeholders when the network is down. Index 1 submits a given list, then starts a
 * ThemeSubscriber that fetches themes and calls back into an index 0 loader. Any other index is
 * the error path, which shows the error and tears the panel down. ThemeState.count records how
 * many placeholders are on screen, so a later empty result can clear them.
 */
package app.themes;

import java.util.ArrayList;
import java.util.List;

import app.core.model.ImeViewLayoutManager;
import app.core.model.LifecycleListenerRegistry;

import app.themes.model.PlaceholderEntry;

import collections.CollectionSorts;

import errors.ErrorHandler;

import kotlin.Unit;

import network.connectivity.ConnectivityObserver;

import util.Intrinsics;

import functions.Callback1;

import lambdas.FunctionBase;

/**
 * Logic for loading available themes.
 */
public final class ThemeLoader extends FunctionBase implements Callback1 {

    public final ThemePickerPresenter owner;
    public final ThemesPanel holder;
    public final int index;

    /**
     * param becomes the index; ThemeSubscriber passes 0 for its success callback.
     */
    public ThemeLoader(ThemePickerPresenter presenter, ThemesPanel themesPanel, int param) {
        super(1);
        this.index = param;
        this.owner = presenter;
        this.holder = themesPanel;
    }

    /**
     * Fixes index 1, the branch that shows a list and then starts loading.
     */
    public ThemeLoader(ThemesPanel themesPanel, ThemePickerPresenter presenter) {
        super(1);
        this.index = 1;
        this.holder = themesPanel;
        this.owner = presenter;
    }

    public final void handleThemes(List themes) {
        int i = index;
        ThemePickerPresenter owner = this.owner;
        ThemesPanel adapter = holder;
        switch (i) {
            case 0:  {
                boolean isNetworkAvailable = ((ConnectivityObserver) owner.networkObserver)
                        .isNetworkAvailable();
                ThemeState state = owner.model;
                if (!isNetworkAvailable) {
                    Intrinsics.n(themes);
                    // Placeholders are used only when the network is down and the list is not
                    // empty. For example, 3 pending themes on top of 5 shown ones submits 8 items.
                    if (!themes.isEmpty()) {
                        // show one placeholder per theme still to come
                        state.count = themes.size();
                        ArrayList list = CollectionSorts.toMutableList(state.getThemes());
                        int i2 = state.count;
                        for (int i3 = 0; i3 < i2; i3++)
                            list.add(new PlaceholderEntry());
                        ((ThemesButtonPanel) adapter).submitItems(list);
                        return;
                    }
                }

                Intrinsics.n(themes);
                if (!themes.isEmpty()) {
                     ArrayList list = state.getThemes();
                     List merged = ThemePickerPresenter.toThemeItems(owner, themes);
                     // The converted new items come first, ahead of the state's current themes;
                     // placeholders are dropped, but count is left unchanged.
                     List sum = CollectionSorts.plus(merged, list);
                     ThemesButtonPanel submissionAdapter = (ThemesButtonPanel) adapter;
                     submissionAdapter.submitItems(sum);
                } else if (state.count > 0) {
                    state.count = 0;
                    ThemesButtonPanel submissionAdapter2 = (ThemesButtonPanel) adapter;
                    submissionAdapter2.submitItems(state.getThemes());
                }
                return;
            }

            default:  {
                Intrinsics.n(themes);
                ((ThemesButtonPanel) adapter).submitItems(themes);
                ThemesPanel panel = owner.itemController;
                // Loading starts only while the presenter has a panel. The subscriber is
                // registered for sync events, kept as themeSubscription and run once right away.
                if (panel != null) {
                    ThemeSubscriber subscriber = new ThemeSubscriber(panel, owner);
                    owner.syncStatusContext.secondaryProvider.addSyncListener(subscriber);
                    owner.themeSubscription = subscriber;
                    subscriber.invoke();
                }
            }
        }
    }

    @Override
    public Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int idx = index;
        switch (idx) {
            case 0:
                handleThemes((List) arg);
                return unit;

            case 1:
                handleThemes((List) arg);
                return unit;

            // Every index other than 0 and 1 handles a Throwable.
            default: {
                Throwable th = (Throwable) arg;
                ErrorHandler errorHandler = owner.simpleErrorPresenter;
                Intrinsics.n(th);
                errorHandler.showError(th);
                ThemesPanel s = (ThemesPanel) holder;
                ThemesButtonPanel themesButtonPanel = (ThemesButtonPanel) s;
                ImeViewLayoutManager imeViewLayoutManager = (ImeViewLayoutManager) themesButtonPanel.viewsHandler;
                // The panel and any full-screen view are removed with the network listener so a
                // failed load leaves no spinner and no pending retry.
                imeViewLayoutManager.removeKeyboardContent();
                imeViewLayoutManager.removeFullScreenView();
                LifecycleListenerRegistry lifecycleListenerRegistry =
                        (LifecycleListenerRegistry) themesButtonPanel.lifecycleOwner;
                lifecycleListenerRegistry.removeLifecycleListener(themesButtonPanel.networkCallback);
                return unit;
            }
        }
    }
}
