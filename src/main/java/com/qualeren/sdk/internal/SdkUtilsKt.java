package com.qualeren.sdk.internal;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;

import com.qualeren.sdk.MochaSdkException;

import java.util.Locale;

import qa.l1_2;

import wi.Intrinsics;

public abstract class SdkUtilsKt {

    /**
     * These patterns match size segments in image URLs, for example "w_320" or "dpr_2.0".
     */
    public static final km.Regex heightRegex = new km.Regex("h_\\d+");
    public static final km.Regex widthRegex = new km.Regex("w_\\d+");
    public static final km.Regex qualityRegex = new km.Regex("q_\\d+");
    public static final km.Regex dprRegex = new km.Regex("dpr_\\d\\.\\d+");
    public static final km.Regex nonWordRegex = new km.Regex("\\W+");

    /** What search text is split into words at: each single whitespace character. */
    public static final km.h_2 wordSeparator = new km.h_2("\\s");

    public static final int dpToPx(int value) {
        // Truncates toward zero: 10dp at density 2.625 gives 26px, not 27.
        return (int) (value * Resources.getSystem().getDisplayMetrics().density);
    }

    public static final String withDpr(String url) {
        String result;
        if (url != null) {
            // The density is appended as a float, for example 3.0 becomes "dpr_3.0", which
            // dprRegex also matches.
            String dprData = "dpr_" + Resources.getSystem().getDisplayMetrics().density;
            // Only replaces an existing dpr segment; a URL without one comes back unchanged.
            result = dprRegex.c(url, dprData);
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Returns null for a null URL; size segments that are absent are not added.
     */
    public static final String withThumbnailParams(String url) {
        String result;
        if (url != null) {
            String withWidth = widthRegex.c(url, "w_96");
            String withHeight = heightRegex.c(withWidth, "h_96");
            result = qualityRegex.c(withHeight, "q_80");
        } else {
            result = null;
        }

        return result;
    }

    public static final int withAlpha(int color, int alpha) {
        // alpha is a percentage: 50 gives 0.5 times 255, about 128, before rounding.
        float percentage = alpha / 100.0F;
        return Color.argb(l1_2.c0(percentage * 255.0F), Color.red(color), Color.green(color), Color.blue(color));
    }

    public static final String toLowerLocale(String text) {
        Intrinsics.q(text, "<this>");
        // Uses the device default locale, so results can differ between locales, for example
        // Turkish dotted and dotless i.
        String lowerCase = text.toLowerCase(defaultLocale());
        Intrinsics.p(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        return lowerCase;
    }

    /** A word as search and brand keywords are matched: non-word characters removed, lower-cased. */
    public static final String normalize(String word) {
        return toLowerLocale(nonWordRegex.c(word, ""));
    }

    /**
     * A search term as brand short names are matched with LIKE: normalised as above; with escapeLike the
     * LIKE wildcards left in it (_ and %) are escaped with a backslash, so they match themselves.
     */
    public static final String simplify(String text, boolean escapeLike) {
        String simplified = normalize(text);
        return escapeLike ? simplified.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") : simplified;
    }

    /** The same normalisation for a brand keyword. */
    public static final String normalizeKeyword(String word) {
        return normalize(word);
    }

    public static final Locale defaultLocale() {
        Locale locale = Locale.getDefault();
        Intrinsics.p(locale, "getDefault(...)");
        return locale;
    }

    /**
     * Null maps to 0, so a missing value and a real zero cannot be told apart.
     */
    public static final int unboxOrZero(Integer value) {
        return value != null ? value : 0;
    }

    public static final void assertNotMainThread() {
        Looper looper = Looper.myLooper();
        Looper main = Looper.getMainLooper();
        // Also true off the main thread when no looper is attached is never equal here, since
        // myLooper is then null.
        if (Intrinsics.d(looper, main)) {
            throw sneakyThrow(new MochaSdkException("Must not be invoked from the main thread."));
        }
    }

    /** Set once MochaSdk.start has built the SDK's framework graph (FrameworkComponent). */
    public static volatile boolean frameworkBuilt;

    /** Fails with MochaSdkException when MochaSdk.start has not built the SDK's framework graph yet. */
    public static final void checkInitialized() {
        if (!frameworkBuilt) {
            throw sneakyThrow(new MochaSdkException("The Mocha SDK has not been started."));
        }
    }

    // Lets a checked exception be thrown without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Trims the text, then escapes \, % and _ so they match literally. With wrap the pattern is
     * "%text%", otherwise "text%", a prefix match.
     */
    public static final String toLikePattern(String text, boolean wrap) {
        String escaped = km.n_2.G1(km.n_2.G1(km.n_2.G1(km.n_2.V1(text).toString(), "\\", "\\\\"), "%", "\\%"), "_", "\\_");
        return wrap ? "%" + escaped + '%' : escaped + '%';
    }

    public static final eo.s_2 utcZone;

    static {
        eo.s_2 zone = eo.s_2.p("UTC");
        Intrinsics.p(zone, "of(...)");
        utcZone = zone;
    }
}
