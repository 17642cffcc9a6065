/* Stand-in for the ad SDK's open-measurement part (the SDK is not served by a registry): the SDK's policy and the lazily made partner key; both are set by the SDK's setup. */
package nativeads;

import kotlin.Lazy;

import support.AdPolicy;

public final class AdSdk {
    public static AdPolicy policy;
    public static Lazy keyProvider;

    private AdSdk() {}
}
