package k0;

import android.text.Html;
import android.text.Spanned;

/** AndroidX core's HtmlCompat for API 24 and above under its obfuscated name: a is Html.fromHtml with flags. */
public final class d_2 {
    private d_2() {
    }

    public static Spanned a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
