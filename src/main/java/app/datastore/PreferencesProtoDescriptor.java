/*
 * Holds one v0_2, created once at class initialization from l2_2.d, l2_2.MESSAGE and
 * DownloadSession's default instance.
 */
package app.datastore;

import androidx.datastore.preferences.protobuf.l2_2;
import androidx.datastore.preferences.protobuf.v0_2;

public abstract class PreferencesProtoDescriptor {
    public static final v0_2 descriptor;

    static {
        descriptor = new v0_2(l2_2.d, l2_2.MESSAGE, DownloadSession.defaultInstance());
    }
}
