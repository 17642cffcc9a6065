/*
 * Starts an ACTION_SEND activity that shares one stream Uri with a given MIME type, aimed at one
 * package and launched from the stored Context.
 */
package vibes;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import util.Intrinsics;

public final class ShareLauncher
{
    public final Context context;

    public ShareLauncher(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void shareFile(final Uri uri, final String packageName, final String type) {
        Intrinsics.checkNotNullParameter(type, "mimeType");
        final Intent intent = new Intent("android.intent.action.SEND");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, which Android needs when startActivity is called
        // from a Context that is not an Activity.
        intent.setFlags(268435456);
        // Limits the send to this package; if no activity there handles it, startActivity throws
        // ActivityNotFoundException.
        intent.setPackage(packageName);
        intent.setType(type);
        intent.putExtra("android.intent.extra.STREAM", uri);
        this.context.startActivity(intent);
    }
}
