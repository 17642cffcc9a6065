/*
 * Moxy view state for WallpapersView. Each call wraps its arguments in the matching
 * ErrorViewCommand or WallpaperViewCommand and records it in viewCommands. It then forwards the
 * call to every attached view and reports delivery to viewCommands.
 */
package app.wallpapers;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;

public final class WallpapersViewState extends MvpViewState implements WallpapersView {
    @Override
    public final void showNoConnectionError() {

        ErrorViewCommand errorCommand = new ErrorViewCommand(0);
        // beforeApply records the command under its strategy first, so a view attaching later can
        // receive it even if none is attached now.
        this.viewCommands.beforeApply(errorCommand);

        // With no view attached the method returns before afterApply, so a one-execution error
        // stays queued until a view attaches.
        if (hasNotView())
            return;

        for (Iterator it = this.views.iterator(); it.hasNext(); ) {
            WallpapersView view = (WallpapersView) it.next();
            view.showNoConnectionError();
        }

        // afterApply lets the one-execution strategy drop the command once every attached view has
        // received it.
        this.viewCommands.afterApply(errorCommand);
    }

    @Override
    public final void showNoContentError() {

        ErrorViewCommand errorCommand = new ErrorViewCommand(1);
        this.viewCommands.beforeApply(errorCommand);

        if (hasNotView())
            return;

        for (Iterator it = this.views.iterator(); it.hasNext(); ) {
            WallpapersView view = (WallpapersView) it.next();
            view.showNoContentError();
        }

        this.viewCommands.afterApply(errorCommand);
    }

    @Override
    public final void showWallpapers(List list) {

        WallpaperViewCommand command = new WallpaperViewCommand(list);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (Iterator it = this.views.iterator(); it.hasNext(); ) {
            WallpapersView view = (WallpapersView) it.next();
            view.showWallpapers(list);
        }

        // For showWallpapers, the AddToEndSingle strategy keeps the command after delivery for
        // replay to views attached later.
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void openWallpaperScreen(Wallpaper wallpaper) {

        WallpaperViewCommand command = new WallpaperViewCommand(wallpaper);
        this.viewCommands.beforeApply(command);

        if (hasNotView())
            return;

        for (Iterator it = this.views.iterator(); it.hasNext(); ) {
            WallpapersView view = (WallpapersView) it.next();
            view.openWallpaperScreen(wallpaper);
        }

        this.viewCommands.afterApply(command);
    }
}
