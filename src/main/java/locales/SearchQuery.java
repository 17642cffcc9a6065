package locales;

import android.content.res.Resources;
import android.os.LocaleList;

/**
 * The system's locale list (API 24 and up).
 */
public final class SearchQuery {
    private SearchQuery() {
    }

    public static LocaleList getLocales() {
        return Resources.getSystem().getConfiguration().getLocales();
    }
}
