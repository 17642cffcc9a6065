/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): an ad wrapped for measured native rendering, with the partner key and its measured items. */
package nativeads;

import java.util.List;

import adcore.Ad;

public final class NativeAd implements Ad {
    public final Ad ad;
    public final String key;
    public final List items;
    public Object placement;
    public boolean enabled;

    public NativeAd(Ad ad, String key, List items) {
        this.ad = ad;
        this.key = key;
        this.items = items;
    }
}
