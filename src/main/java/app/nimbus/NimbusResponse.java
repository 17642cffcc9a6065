/*
 * Adapts a BidResponse to the AdResponse interface, with most getters reading the wrapped bid's
 * fields on each call. The auction id alone is copied at construction, and tracker URLs are looked
 * up per event in the bid's trackers map. The verifications and placement fields are assigned from
 * outside after construction.
 */
package app.nimbus;

import java.util.Collection;
import java.util.Map;

import adresponse.BidResponse;

import ads.render.AdResponse;

import app.ads.player.AdEvent;
import app.ads.player.CompanionSize;

import sequences.CollectionOps;

import util.Intrinsics;

public final class NimbusResponse implements AdResponse {
	public final BidResponse bid;
	public final String bidKey;
	/**
	 * Excluded from Java serialization; null until assigned, and companionAds hands out this same
	 * array.
	 */
	public transient CompanionSize[] verifications;
	/** The placement id of the request it answers; null until the caller assigns it. */
	public String placement;

	public NimbusResponse(BidResponse bid) {
		Intrinsics.checkNotNullParameter(bid, "bid");
		final Map trackingMap = bid.trackers;
		BidResponse input = null;
		if (trackingMap.containsKey("impression_trackers")) {
			input = bid;
		}
		if (input != null) {
			final String[] obj = (String[]) input.trackers.get("impression_trackers");
		}

		BidResponse trackers = null;
		if (trackingMap.containsKey("click_trackers")) {
			trackers = bid;
		}

		if (trackers != null) {
			final String[] obj2 = (String[]) trackers.trackers.get("click_trackers");
		}
		this.bid = bid;
		// Holds the auction id as it was at construction, which auctionId() returns.
		this.bidKey = bid.auctionId;
	}

	
	@Override
	public final String markup() {
		return bid.markup;
	}
	
	@Override
	public final String auctionId() {
		return bidKey;
	}
	
	@Override
	public final int height() {
		return bid.height;
	}

	@Override
	public final CompanionSize[] companionAds() {
		return verifications;
	}

	@Override
	public final String network() {
		return bid.network;
	}

	@Override
	public final int width() {
		return bid.width;
	}

	@Override
	public final Collection trackersForEvent(AdEvent event) {
		Intrinsics.checkNotNullParameter(event, "event");
		Collection collection;
		Map holder = bid.trackers;
		// Chooses by ordinal position, so reordering AdEvent constants changes the result. Ordinal
		// 1 reads impression trackers and ordinal 2 click trackers. Other events, or an absent
		// key, give null rather than an empty collection.
		switch (event.ordinal()) {
			case 1:
				final String[] array = (String[]) holder.get("impression_trackers");
				if (array != null) {
					collection = CollectionOps.toList(array);
				} else {
					collection = null;
				}
				return collection;
			case 2:
				final String[] array2 = (String[]) holder.get("click_trackers");
				if (array2 != null) {
					collection = CollectionOps.toList(array2);
				} else {
					collection = null;
				}
				return collection;
			default:
				return null;
		}
	}

	@Override
	public final boolean isMraid() {
		// Any positive flag counts as MRAID; zero or negative gives false.
		return bid.mraid > 0 ? true : false;
	}

	@Override
	public final boolean isInterstitial() {
		return bid.interstitial > 0 ? true : false;
	}
	@Override
	public final String position() {
		return bid.position;
	}
	@Override
	public final String type() {
		return bid.type;
	}
}
