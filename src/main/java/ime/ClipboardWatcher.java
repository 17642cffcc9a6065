package ime;

import android.content.ClipboardManager;

/** The keyboard's editor as DispatchLambda kind 9 sees it: it registers clipListener with the ClipboardManager. */
public interface ClipboardWatcher {
    ClipboardManager.OnPrimaryClipChangedListener getClipListener();
}
