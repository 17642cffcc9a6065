/* Stand-in for a Nimbus SDK ad window (the SDK is not served by a registry): the dialog that ActionClickListener kind 0 dismisses; nothing in the tree makes that kind. DelayedFlushJob flushes its store once flushDelay has passed; the stand-in's store holds nothing. */
package app.ads.player;

import android.app.Dialog;
import android.content.Context;

import java.io.Flushable;

public class ThemeProvider extends Dialog {
    public long flushDelay;
    public Flushable store = () -> {
    };

    public ThemeProvider(Context context) {
        super(context);
    }
}
