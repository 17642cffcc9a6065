package s2;

import android.content.ClipDescription;
import android.net.Uri;

/** AndroidX's InputContentInfoCompat under its obfuscated name: c is the content it describes. */
public final class g_2 {
    public final p0.g_2 c;

    public g_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.c = new p0.g_2(new androidx.core.view.inputmethod.InputContentInfoCompat(contentUri, description, linkUri));
    }
}
