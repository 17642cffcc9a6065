package nativeads;

import android.view.ViewTreeObserver;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/** Binds the ads once the list has been laid out, so they are sized to its width; it listens for that one layout only. */
public final class BindAdsOnLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    public final NativeAdListView view;
    public final List<NativeAd> ads;

    public BindAdsOnLayout(NativeAdListView view, List<NativeAd> ads) {
        this.view = view;
        this.ads = ads;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        view.bindAds(ads);
    }
}
