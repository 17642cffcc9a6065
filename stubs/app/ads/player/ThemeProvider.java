/* Stand-in for a Nimbus SDK ad window (the SDK is not served by a registry): the dialog that ActionClickListener kind 0 dismisses; nothing in the tree makes that kind. */
package app.ads.player;

import android.app.Dialog;
import android.content.Context;

public class ThemeProvider extends Dialog {
    public ThemeProvider(Context context) {
        super(context);
    }
}
