/*
 * Loads the TZDB.dat time-zone data asset from the app's assets, builds a d_2 from the stream and
 * hands it to d_2.c. A missing asset or a read error becomes an IllegalStateException carrying the
 * cause.
 */
package app.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import jo.d_2;
import jo.k_2;

public final class TzdbAssetLoader extends k_2 {
    public final Context context;
    public final String tzdbPath = "org/threeten/bp/TZDB.dat";

    public TzdbAssetLoader(Context context) {
        this.context = context;
    }

    @Override
    public final void a() {
        String tzdbName = this.tzdbPath;
        InputStream stream = null;
        d_2 provider;
        try {
            stream = this.context.getAssets().open(tzdbName);
            provider = new d_2(stream);
        } catch (IOException e) {
            throw new IllegalStateException(tzdbName + " missing from assets", e);
        } finally {
            // Closing in finally releases the stream whether or not d_2 was built; a failed close
            // is ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException unused) {
                }
            }
        }
        d_2.c(provider);
    }
}
