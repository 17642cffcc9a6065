package shared;

import java.util.Locale;

/** The app graph's provider of the device's default locale. */
public final class LocaleDefaults {
    public static final ij.a_2<Locale> provider = Locale::getDefault;

    private LocaleDefaults() {
    }
}
