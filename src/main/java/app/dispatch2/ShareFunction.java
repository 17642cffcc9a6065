/*
 * Builds a plain-text send intent, wraps it in a chooser with no title and starts it from the
 * given context; the single instance holds no state.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;

/** Shares a text through the system's share sheet. */
public final class ShareFunction {
    public static final ShareFunction INSTANCE = new ShareFunction();

    private ShareFunction() {
    }

    public final void invoke(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The new-task flag lets a non-activity context, such as an application or service
        // context, start the chooser.
        Intent chooser = Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
