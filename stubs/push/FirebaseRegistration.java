package push;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Firebase Messaging's token sync task under an invented name: MultiplexReceiver kind 5 runs it through
 * FirebaseMessaging once the device is online. FCM's servers can't be had (FirebaseMessaging is a stand-in), so the
 * run has nothing to sync.
 */
public final class FirebaseRegistration implements Runnable {
    public final Context context;
    public final Object messaging;

    public FirebaseRegistration(Context context, Object messaging) {
        this.context = context;
        this.messaging = messaging;
    }

    public final Context getContext() {
        return context;
    }

    /** Whether the device is online. */
    public final boolean isValid() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    @Override
    public void run() {
    }
}
