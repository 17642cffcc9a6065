/* Stand-in for the Nimbus ad SDK's renderer interface (not served here; the code names it app.ads.player.AdProvider): the renderers registered by ad type, each loading an ad into a container. */
package app.ads.player;

import android.view.ViewGroup;

import ads.render.AdResponse;
import app.ui2.AdListenerImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface AdProvider {
    /** The renderers by the ad type they render ("video", ...). */
    Map<String, AdProvider> ADS_REGISTRY = new ConcurrentHashMap<>();

    void loadAd(AdResponse ad, ViewGroup container, AdListenerImpl listener);
}
