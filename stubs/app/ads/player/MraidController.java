/* Stand-in for the Nimbus SDK's MRAID ad controller (the SDK is not served by a registry): the ad, the view it shows in and the MRAID host state. */
package app.ads.player;

import com.adsbynimbus.render.mraid.Host;

public class MraidController {
    public final Ad ad;
    public final AdView view;
    public Host state;

    public MraidController(Ad ad, AdView view) {
        this.ad = ad;
        this.view = view;
    }

    public Host getState() {
        return state;
    }

    public interface Ad {
        boolean isInterstitial();
    }
}
