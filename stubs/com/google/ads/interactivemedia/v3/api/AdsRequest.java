/* Stand-in for the IMA SDK's AdsRequest (not served to run here): carries the VAST response handed in. */
package com.google.ads.interactivemedia.v3.api;

public final class AdsRequest {
    String adsResponse;

    public void setAdsResponse(String adsResponse) {
        this.adsResponse = adsResponse;
    }
}
