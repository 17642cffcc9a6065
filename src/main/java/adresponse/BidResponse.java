package adresponse;

import java.util.Map;

/**
 * Nimbus's parsed bid under an invented package; part of the ad SDK decompiled into the tree. trackers maps
 * "impression_trackers" and "click_trackers" to their URLs; mraid and interstitial count as set when above 0.
 */
public final class BidResponse {
    public final String type;
    public final String auctionId;
    public final String markup;
    public final String network;
    public final String position;
    public final int width;
    public final int height;
    public final int mraid;
    public final int interstitial;
    public final Map<String, String[]> trackers;

    public BidResponse(String type, String auctionId, String markup, String network, String position, int width,
                       int height, int mraid, int interstitial, Map<String, String[]> trackers) {
        this.type = type;
        this.auctionId = auctionId;
        this.markup = markup;
        this.network = network;
        this.position = position;
        this.width = width;
        this.height = height;
        this.mraid = mraid;
        this.interstitial = interstitial;
        this.trackers = trackers;
    }
}
