/*
 * Holds an Analytics instance for ad code and offers a static helper that picks the label text for
 * a native ad.
 */
package app.ads;

import analytics.Analytics;

import com.google.android.gms.ads.nativead.NativeAd;

import util.Intrinsics;

public final class NativeAdHelper {
    public final Analytics analytics;

    public NativeAdHelper(final Analytics analytics) {
        Intrinsics.checkNotNullParameter((Object)analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Returns the advertiser, or the headline when the advertiser is null or empty, and returns ""
     * when the headline is null too, so the result is never null.
     */
    public static String getAdvertiserOrHeadline(final NativeAd nativeAd) {
        String s;
        if ((s = nativeAd.getAdvertiser()) == null) {
            s = "";
        }
        if (s.length() == 0) {
            s = nativeAd.getHeadline();
        }
        String s2 = s;
        if (s == null) {
            s2 = "";
        }
        return s2;
    }
}
