/* Stand-in for the Nimbus ad SDK's VAST ad controller (not served here; the code names it app.ads.player.AdRenderer): h2's ad controller (b3.b_2) over the ad view, holding the IMA loader, manager and video player of one ad, and the overlay of its controls. */
package app.ads.player;

import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;

public class AdRenderer extends b3.b_2 {
    public final AdView adView;
    public final AdDisplayContainer container;
    public final VideoPlayer player;
    public final AdsLoader adsLoader;
    public final AdsManager adsManager;
    /** The controls shown over the video. */
    public final View overlay;

    public AdRenderer(AdView adView, AdDisplayContainer container, VideoPlayer player, AdsLoader adsLoader, AdsManager adsManager) {
        super(adView);
        this.adView = adView;
        this.container = container;
        this.player = player;
        this.adsLoader = adsLoader;
        this.adsManager = adsManager;
        this.overlay = new FrameLayout(adView.getContext());
        adView.addView(overlay);
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        n(volume);
    }
}
