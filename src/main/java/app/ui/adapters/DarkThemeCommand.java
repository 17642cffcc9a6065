package app.ui.adapters;

import app.viewstate.MainView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

/** The wallpaper screen's setDarkTheme view command; the latest one is replayed to views that attach later. */
public final class DarkThemeCommand extends ViewCommand {
    public final boolean isDark;
    public final int kind;

    public DarkThemeCommand(boolean isDark, int kind) {
        super("setDarkTheme", AddToEndSingleStrategy.class);
        this.isDark = isDark;
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView mvpView) {
        ((MainView) mvpView).setDarkTheme(isDark);
    }
}
