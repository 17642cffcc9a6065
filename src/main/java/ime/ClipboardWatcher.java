package ime;

import android.content.ClipboardManager;

/** Watches the primary clip for the keyboard: DispatchLambda kind 9 registers clipListener with the ClipboardManager. */
public final class ClipboardWatcher {
    public final ClipboardManager.OnPrimaryClipChangedListener clipListener;

    public ClipboardWatcher(ClipboardManager.OnPrimaryClipChangedListener clipListener) {
        this.clipListener = clipListener;
    }
}
