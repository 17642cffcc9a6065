/*
 * Moxy view command that replays one no-argument view call, chosen by kind. Kind 0 calls
 * showNoConnectionError, kind 1 calls showNoContentError, and kind 2 from the no-argument
 * constructor calls MainView.showProgress.
 */
package app.wallpapers;

import app.viewstate.MainView;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class ErrorViewCommand extends ViewCommand {

    public final int kind;

    public ErrorViewCommand(int kind) {
        // The tag is showNoContentError only for kind 1; every other kind, including 2, is tagged
        // showNoConnectionError. OneExecutionStateStrategy keeps the command from being replayed
        // once it has been delivered.
        super(kind != 1
                        ? "showNoConnectionError"
                        : "showNoContentError",
                OneExecutionStateStrategy.class);
        this.kind = kind;
    }

    @Override
    public final void apply(MvpView t) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                WallpapersView view = (WallpapersView) t;
                switch (kind) {
                    case 0:
                        view.showNoConnectionError();
                        break;
                    default:
                        view.showNoContentError();
                        break;
                }
                break;
            }
            case 1: {
                WallpapersView view = (WallpapersView) t;
                switch (kind) {
                    case 0:
                        view.showNoConnectionError();
                        break;
                    default:
                        view.showNoContentError();
                        break;
                }
                break;
            }
            // Kind 2, or any value other than 0 and 1, casts the view to MainView, so that view
            // must implement MainView.
            default:
                ((MainView) t).showProgress();
                break;
        }
    }

    public ErrorViewCommand() {
        super("showNoConnectionError", OneExecutionStateStrategy.class);
        kind = 2;
    }
}
