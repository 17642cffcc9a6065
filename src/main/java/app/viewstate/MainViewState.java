/*
 * Forwards each MainView call to every attached view while also passing it through the
 * viewCommands queue. Each method builds a command object for its arguments and hands it to
 * beforeApply. It then returns at once if no view is attached. Otherwise it calls the same method
 * on every view in views and finally hands the command to afterApply. So the queue sees every
 * command even while no view is present, and afterApply runs only after the command has been
 * delivered.
 */
package app.viewstate;

import app.ui.adapters.DarkThemeCommand;
import app.wallpapers.ErrorViewCommand;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;

public final class MainViewState extends MvpViewState implements MainView {
    @Override
    public final void showProgress() {
        final ViewCommand command = new ErrorViewCommand(2);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, so a command issued with no view attached has gone only
        // through beforeApply.
        if (this.hasNotView()) {
            return;
        }
        for (final Object view : this.views) {
            ((MainView) view).showProgress();
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showDialog(final String message) {
        final ViewCommand command = new MessageCommand(message, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object view : this.views) {
            ((MainView) view).showDialog(message);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void setDarkTheme(final boolean isDark) {
        final ViewCommand command = new DarkThemeCommand(isDark, 0);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object view : this.views) {
            ((MainView) view).setDarkTheme(isDark);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public final void showWallpaper(final String message) {
        final ViewCommand command = new MessageCommand(message, 1);
        this.viewCommands.beforeApply(command);
        if (this.hasNotView()) {
            return;
        }
        for (final Object view : this.views) {
            ((MainView) view).showWallpaper(message);
        }
        this.viewCommands.afterApply(command);
    }
}
