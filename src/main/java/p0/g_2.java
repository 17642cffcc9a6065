package p0;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.core.view.inputmethod.InputContentInfoCompat;

/** The content of AndroidX's InputContentInfoCompat under its obfuscated name; hands on to the real class. */
public final class g_2 {
    private final InputContentInfoCompat info;

    public g_2(InputContentInfoCompat info) {
        this.info = info;
    }

    /** The platform InputContentInfo. */
    public Object h() {
        return info.unwrap();
    }

    public Uri b() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri d() {
        return info.getLinkUri();
    }
}
