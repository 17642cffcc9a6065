/*
 * Carries a visibility flag to a Moxy view and replays it in apply(), queued under
 * AddToEndSingleStrategy with the view method's name as its tag. Each constructor sets kind and
 * tag together, so the two always match.
 */
package app.ui.adapters;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import wallpaper.WallpaperFeatureView;

// One class for two view commands; kind selects the view method that apply() calls.
public final class ShowWallpaperCommand extends ViewCommand {
    /**
     * Builds the kind 1 command, which is applied to a WallpaperFeatureView.
     */
    public ShowWallpaperCommand(boolean showWallpaperFeatureAvailable, int tag) {
        super("showWallpaperFeatureAvailable", AddToEndSingleStrategy.class);
        this.kind = 1;
        this.visible = showWallpaperFeatureAvailable;
    }

    public final int kind;
    public final boolean visible;

    @Override
    public void apply(MvpView mvpView) {
        // The view is cast to the interface that matches kind, so the receiving view must
        // implement that interface.
        switch (kind) {
            case 0:
                ((WallpapersView)mvpView).showWallpapersSection(visible);
                return;
            default:
                ((WallpaperFeatureView)mvpView).showWallpaperFeatureAvailable(visible);
                return;
        }
    }

    public ShowWallpaperCommand(boolean showWallpapersSection) {
        super("showWallpapersSection", AddToEndSingleStrategy.class);
        this.kind = 0;
        this.visible = showWallpapersSection;
    }
}
