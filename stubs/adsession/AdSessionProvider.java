/* Stand-in for the ad SDK's open-measurement session owner (the SDK is not served by a registry): invoke gives the ad's session. */
package adsession;

public interface AdSessionProvider {
    Object invoke();
}
