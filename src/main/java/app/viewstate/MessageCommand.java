/*
 * Moxy command that carries one message and replays it on a MainView, as either a dialog or a
 * wallpaper depending on its type.
 */
package app.viewstate;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.OneExecutionStateStrategy;

public final class MessageCommand extends ViewCommand {
    public final String message;
    public final int type;

    // type 1 shows a wallpaper, any other type shows a dialog
    public MessageCommand(final String str, final int n) {
        super(n != 1 ? "showDialog" : "showWallpaper", (n != 1 ? OneExecutionStateStrategy.class : AddToEndSingleStrategy.class));
        this.type = n;
        this.message = str;
    }

    @Override
    public final void apply(final MvpView mvpView) {
        // Only type 0 replays showDialog, and any other value replays showWallpaper. For the 0 and
        // 1 that MainViewState passes, this matches the tag and strategy chosen in the
        // constructor.
        switch (this.type) {
            case 0: {
                ((MainView)mvpView).showDialog(this.message);
                break;
            }
            default: {
                ((MainView)mvpView).showWallpaper(this.message);
            }
        }
    }
}
