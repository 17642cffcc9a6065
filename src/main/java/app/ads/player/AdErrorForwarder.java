/*
 * Turns an ad loading error from the IMA SDK into an error object with code 4 and the message
 * "Error loading VAST video", then hands it to the stored listener.
 */
package app.ads.player;

import com.google.ads.interactivemedia.v3.api.AdErrorEvent;

import app.ui2.AdListenerImpl;
import wi.Intrinsics;

public final class AdErrorForwarder implements AdErrorEvent.AdErrorListener {
  public final AdListener listener;
  public AdErrorForwarder(AdListenerImpl adListener) {
    this.listener = adListener;
  }
  @Override // com.google.ads.interactivemedia.v3.api.AdErrorEvent.AdErrorListener
  public final void onAdError(AdErrorEvent adErrorEvent) {
    AdListener listener = this.listener;
    Intrinsics.checkNotNullParameter(listener, "$listener");
    // The listener is cast to AdRenderListener, so a listener of any other type throws
    // ClassCastException here.
    AdRenderListener adRenderListener = (AdRenderListener) listener;
    adRenderListener.onError(new x2.h_2(4, "Error loading VAST video", adErrorEvent.getError()));
  }
}
