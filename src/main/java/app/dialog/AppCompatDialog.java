package app.dialog;

import android.content.Context;
import android.view.KeyEvent;

/** AppCompat's dialog under the name the dialog code gives it, with its key handling reachable. */
public class AppCompatDialog extends androidx.appcompat.app.AppCompatDialog implements DialogDelegate {
    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    public boolean superDispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }
}
