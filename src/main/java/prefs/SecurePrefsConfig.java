package prefs;

import android.content.Context;

/** What an encrypted preferences file is opened with: the context, the key scheme (1, AES-256-GCM) and the file name. */
public final class SecurePrefsConfig {
    public final Context context;
    public final int scheme;
    public final String fileName;

    public SecurePrefsConfig(Context context, int scheme, String fileName) {
        this.context = context;
        this.scheme = scheme;
        this.fileName = fileName;
    }
}
