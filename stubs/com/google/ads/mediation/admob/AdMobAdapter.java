/* Stand-in for Google Mobile Ads' AdMobAdapter (not served here): only its class keys network extras in a request. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
