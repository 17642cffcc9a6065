package app.dispatch2;

import app.activation.ActivationHost;
import app.activation.ActivationViewModel;
import app.emoji.EmojiScreenPresenter;
import livescore.LiveScoreViewContract;
import app.quicklinks.QuickLinksPluginView;

import com.qualeren.keyboard.framework.MochaIME;

import java.io.File;

import vibes.VibesPresenter;

/**
 * The app's merged one-argument callbacks bound to a receiver (Kotlin Function1); kind picks the
 * callback.
 */
public final class FunctionAdapter implements functions.Callback1 {
    public final Object receiver;
    public final int kind;

    public FunctionAdapter(Object receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 5:
                // Moves the given file to the receiver's path; false when the move fails.
                return ((File) value).renameTo((File) this.receiver);
            case 16:
                // The editor's text changed: the keyboard's toolbar follows it.
                ((MochaIME) this.receiver).updateToolbarState((CharSequence) value);
                return kotlin.Unit.INSTANCE;
            case 17: {
                // The activation slide's time is up: its screen shows the next slide.
                ActivationHost host = ((ActivationViewModel) this.receiver).host;
                if (host != null) {
                    host.showNextSlide();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19:
                // A quick link was tapped: handed to the view's item listener.
                ((QuickLinksPluginView) this.receiver).onItemClicked.invoke(value);
                return kotlin.Unit.INSTANCE;
            case 21:
                // An emoji was picked in the emoji screen: handed to the panel's presenter.
                ((EmojiScreenPresenter) this.receiver).emojiScreenViewHandler.getPresenter().acceptItem(value);
                return kotlin.Unit.INSTANCE;
            case 22:
                // The vibes source signals a change: the presenter loads its vibes again.
                ((VibesPresenter) this.receiver).onSearchCleared();
                return kotlin.Unit.INSTANCE;
            case 23:
                // A fixture card's share button: the live score screen shares the fixture.
                ((LiveScoreViewContract) this.receiver).shareFixture(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }

}
