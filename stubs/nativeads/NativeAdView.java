/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the listener a measured native ad registers on its screen state. */
package nativeads;

import java.util.List;

import screens.ExpandedButtonScreenState;

public final class NativeAdView {
    public final Object placement;
    public final List items;
    public final ExpandedButtonScreenState state;

    public NativeAdView(Object placement, List items, ExpandedButtonScreenState state) {
        this.placement = placement;
        this.items = items;
        this.state = state;
    }
}
