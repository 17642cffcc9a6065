/* Stand-in for the IMA SDK's AdDisplayContainer (not served to run here): the ad's view group, its video player and companion slots. */
package com.google.ads.interactivemedia.v3.api;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.util.Collection;

public final class AdDisplayContainer {
    final ViewGroup adContainer;
    final VideoAdPlayer player;
    private Collection<CompanionAdSlot> companionSlots;

    AdDisplayContainer(ViewGroup adContainer, VideoAdPlayer player) {
        this.adContainer = adContainer;
        this.player = player;
    }

    public void setCompanionSlots(Collection<CompanionAdSlot> companionSlots) {
        this.companionSlots = companionSlots;
    }
}
