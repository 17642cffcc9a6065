/*
 * Moxy view command carrying one payload for WallpapersView. The Wallpaper constructor gives kind
 * 0, which opens that wallpaper's screen once, and the List constructor gives kind 1, which shows
 * the list.
 */
package app.wallpapers;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class WallpaperViewCommand extends ViewCommand {

    public final Object payload;
    public final int kind;

    public WallpaperViewCommand(Wallpaper payload) {
        super("openWallpaperScreen", OneExecutionStateStrategy.class);
        this.kind = 0;
        this.payload = payload;
    }

    public WallpaperViewCommand(List payload) {
        // AddToEndSingleStrategy keeps only the newest showWallpapers command in the view state,
        // so a view that attaches later gets the latest list.
        super("showWallpapers", AddToEndSingleStrategy.class);
        this.kind = 1;
        this.payload = payload;
    }

    @Override
    public final void apply(MvpView t) {
        // The payload is stored as Object and cast in apply, so its type must match kind, as the
        // two constructors ensure.
        Object payload = this.payload;
        int kind = this.kind;
        switch (kind) {
            case 0: {
                WallpapersView view = (WallpapersView) t;
                switch (kind) {
                    case 0:
                        view.openWallpaperScreen((Wallpaper) payload);
                        break;
                    default:
                        view.showWallpapers((List) payload);
                        break;
                }
                break;
            }
            default: {
                WallpapersView view = (WallpapersView) t;
                switch (kind) {
                    case 0:
                        view.openWallpaperScreen((Wallpaper) payload);
                        break;
                    default:
                        view.showWallpapers((List) payload);
                        break;
                }
                break;
            }
        }
    }
}
