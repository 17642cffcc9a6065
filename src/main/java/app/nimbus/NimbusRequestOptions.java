/*
 * Builds the bid request for one partner id: a single impression whose extension carries that id,
 * plus the current SDK session id in the request extension. It also carries per-request state,
 * such as the verification scripts that NetworkCallback copies onto the parsed response.
 */
package app.nimbus;

import java.util.LinkedHashSet;
import java.util.Map;

import ads.render.SdkSession;

import app.ads.player.CompanionSize;

import bidrequest.BidRequest;
import bidrequest.Impression;
import bidrequest.ImpressionExtension;
import bidrequest.RequestSource;

public final class NimbusRequestOptions {
	public static final byte[] versionsA;
	public static final byte[] versionsB;
	public final String partnerId;
	public final BidRequest session;


	public int sequence;
	public String sessionTag;

	/**
	 * Starts as an empty array, so parsed responses get an empty companion list, not null, unless
	 * this field is reassigned.
	 */
	public CompanionSize[] verificationScripts;


	public final LinkedHashSet pendingEvents;
	public String customData;

	public final LinkedHashSet trackingEvents;

	public NimbusRequestOptions(String partnerId) {
		final Object companion = BidRequest.Companion;
		final Impression[] context = new Impression[1];
		final Object impressionCompanion = Impression.Companion;
		context[0] = new Impression(new ImpressionExtension(partnerId));
		final NimbusHttpClient client = NimbusRequestHolder.sharedClient;

		BidRequest session = new BidRequest(context);
		String sessionId = SdkSession.sessionId;
		session.ext.put("session_id", sessionId);


		this.partnerId = partnerId;
		this.session = session;
		this.verificationScripts = new CompanionSize[0];
		this.pendingEvents = new LinkedHashSet();
		this.customData = "";
		this.trackingEvents = new LinkedHashSet();
	}

	public final void setOmidPartnerInfo() {
		// Each call builds a new RequestSource and replaces the request's source, so after
		// repeated calls only the last one remains.
		RequestSource info = new RequestSource();

		Map map = info.ext;
		map.put("omidpn", "Adsbynimbus");
		map.put("omidpv", "2.13.3");
		this.session.source = info;
	}

	static {
		final byte[] map = new byte[4];
		map[0] = 3;
		map[1] = 5;
		map[2] = 6;
		map[3] = 7;
		versionsA = map;

		final byte[] map2 = new byte[4];
		map2[0] = 2;
		map2[1] = 5;
		map2[2] = 3;
		map2[3] = 6;
		versionsB = map2;
	}
}
