package ads.render;

import java.util.Collection;

import app.ads.player.AdEvent;
import app.ads.player.CompanionSize;

/** Nimbus's ad response (what a renderer needs from a won bid) under an invented package; part of the ad SDK decompiled into the tree. */
public interface AdResponse {
    String markup();

    String auctionId();

    int height();

    int width();

    CompanionSize[] companionAds();

    String network();

    /** The tracking URLs to fire for the event, or null when there are none. */
    Collection trackersForEvent(AdEvent event);

    boolean isMraid();

    boolean isInterstitial();

    String position();

    String type();
}
