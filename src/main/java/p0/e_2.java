package p0;

import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

/** AndroidX's InputConnectionCompat under its obfuscated name: a is commitContent on API 25 and up. */
public final class e_2 {
    private e_2() {
    }

    public static boolean a(InputConnection inputConnection, InputContentInfo info, int flags, Bundle opts) {
        return inputConnection.commitContent(info, flags, opts);
    }
}
