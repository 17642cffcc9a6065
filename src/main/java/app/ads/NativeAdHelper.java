package app.ads;

import analytics.Analytics;
import analytics.AnalyticsEvent;
import analytics.AnalyticsEventType;

import com.google.android.gms.ads.nativead.NativeAd;

import util.Intrinsics;

public final class NativeAdHelper {
    /** The screen the keyboard's native ads report under. */
    public static final AnalyticsEventType SCREEN = new AnalyticsEventType("admob", null);
    public final Analytics analytics;

    public NativeAdHelper(final Analytics analytics) {
        Intrinsics.checkNotNullParameter((Object)analytics, "analytics");
        this.analytics = analytics;
    }

    /**
     * Returns the advertiser, or the headline when the advertiser is null or empty, and never
     * returns null. For example, a null advertiser with headline "Sale" gives "Sale"; if both are
     * null it gives "".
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

    /** Reports that count native ads were shown together. */
    public final void trackImpressions(int count) {
        analytics.postEvent(AnalyticsEvent.create("impression", SCREEN, String.valueOf(count)), false);
    }

    /** Reports a tap on the native ad at position, named by its advertiser or headline. */
    public final void trackClick(int position, NativeAd nativeAd) {
        analytics.postEvent(AnalyticsEvent.create("click", SCREEN, getAdvertiserOrHeadline(nativeAd), position), false);
    }
}
