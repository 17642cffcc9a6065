/*
 * Turns the HTTP result of a bid request into listener callbacks. A successful response with a
 * body is parsed from JSON into a NimbusResponse and passed to notifyResponse. Transport failures,
 * unsuccessful statuses and parse errors go to notifyError instead. For errors the listener is
 * cast to ErrorListener, so it must implement that interface as well as NimbusCallback.
 */
package app.nimbus;

import java.io.IOException;

import adresponse.BidResponse;
import adresponse.BidResponseCompanion;

import ads.render.ErrorListener;

import app.ads.player.CompanionSize;

import app.di3.Reporters;

import app.telemetry.HttpCall;
import app.telemetry.HttpCallback;
import app.telemetry.HttpResponse;
import app.telemetry.HttpResponseBody;

import util.Intrinsics;

public final class NetworkCallback implements HttpCallback {
	public final NimbusHttpClient client;
	public final NimbusCallback listener;
	/**
	 * Source of the verification scripts that are copied onto each parsed response.
	 */
	public final NimbusRequestOptions adSession;

	public NetworkCallback(NimbusHttpClient client, NimbusCallback listener, NimbusRequestOptions adSession) {

		this.client = client;
		this.listener = listener;
		this.adSession = adSession;
	}

	
	@Override
	public final void onFailure(HttpCall call, IOException e) {
		Intrinsics.checkNotNullParameter(call, "call");
		final ErrorListener target = (ErrorListener) listener;
		NimbusHttpClient httpClient = client;
		httpClient.getClass();
		// Code -1 marks a failure before any HTTP response arrived.
		NimbusHttpClient.notifyError(-1, e, target);
	}

	@Override
	public final void onResponse(HttpCall call, HttpResponse response) {
		final NimbusCallback target = listener;
		final NimbusHttpClient validator = client;
		try {
			HttpResponseBody outputStream = response.body;
			if(response.isSuccessful && outputStream != null) {
				final BidResponseCompanion companion = BidResponse.Companion;
				final String responseString = outputStream.string();
				Intrinsics.checkNotNullExpressionValue(responseString, "body.string()");
				final BidResponse bid = BidResponseCompanion.fromJson(companion, responseString);
				final NimbusRequestOptions session = adSession;

				NimbusResponse response_ = new NimbusResponse(bid);
				// The response has no other source for companionAds, so the options' array is
				// assigned to it here.
				CompanionSize[] array = session.verificationScripts;
				response_.verifications = array;
				validator.getClass();

				NimbusHttpClient.notifyResponse(response_, target);
				return;
			}
			// The HTTP status becomes the error code; the message prefers the body text and falls
			// back to the response message when there is no body or its text is null.
			int code = response.code;

			String message;
			if (outputStream == null || (message = outputStream.string()) == null) {
				message = response.message;
			}

			Exception throwable = new RuntimeException(message);
			ErrorListener listener_ = (ErrorListener) target;
			validator.getClass();
			NimbusHttpClient.notifyError(code, throwable, listener_);
		} catch (Exception e) {
			String msg = e.getMessage();
			if (msg == null) {
				msg = "Error parsing Nimbus response";
			}

			Reporters.log(6, msg);
			ErrorListener callback = (ErrorListener) target;
			validator.getClass();
			NimbusHttpClient.notifyError(-2, e, callback);
		} finally {
			// The response is released on every path, including after its body was read.
			response.close();
		}
	}
}
