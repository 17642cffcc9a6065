package b0;

import android.app.NotificationManager;
import android.content.Context;

/** AndroidX's NotificationManagerCompat under its obfuscated name; b is the system NotificationManager it hands on to. */
public final class w0 {
    public final NotificationManager b;

    public w0(Context context) {
        this.b = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
