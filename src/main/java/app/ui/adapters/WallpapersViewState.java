/*
 * Moxy view state for WallpapersView. Each call is recorded as a command and then forwarded to
 * every attached view, so views that attach later can have it replayed.
 */
package app.ui.adapters;

import app.home.data.NewsItemModel;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import moxy.viewstate.MvpViewState;

public final class WallpapersViewState extends MvpViewState<WallpapersView> implements WallpapersView {

    @Override
    public final void showWallpapersSection(boolean showWallpaperFeatureAvailable) {

        ShowWallpaperCommand showWallpaperCommand = new ShowWallpaperCommand(showWallpaperFeatureAvailable);

        viewCommands.beforeApply(showWallpaperCommand);

        // With no view attached, the command stays recorded and afterApply is skipped.
        if (hasNotView()) return;

        for (WallpapersView view : views) {
            view.showWallpapersSection(showWallpaperFeatureAvailable);
        }

        viewCommands.afterApply(showWallpaperCommand);

    }

    @Override
    public final void showNews(NewsItemModel news) {
        // AddToEndSingleStrategy keeps only the latest showNews command, so each call replaces the
        // one before it.
        ViewCommand<WallpapersView> command = new ViewCommand<WallpapersView>("showNews", AddToEndSingleStrategy.class) {
            @Override
            public void apply(WallpapersView view) {
                view.showNews(news);
            }
        };
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (WallpapersView view : views) {
            view.showNews(news);
        }
        viewCommands.afterApply(command);
    }
}
