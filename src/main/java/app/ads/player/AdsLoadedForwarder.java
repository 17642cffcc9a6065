/*
 * Finishes an ad load once IMA reports an AdsManager. It builds an AdRenderer from the view,
 * display container, player, loader and manager, attaches the views, hands the renderer to the
 * listener, and only then initializes the manager. All seven fields are captured by
 * VastAdProvider.loadAd before the request is sent, so the callback needs nothing more.
 */
package app.ads.player;

import android.view.ViewGroup;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;

import app.ui2.AdListenerImpl;
import wi.Intrinsics;

public final class AdsLoadedForwarder implements AdsLoader.AdsLoadedListener {
  public final AdView adView;
  public final AdDisplayContainer adDisplayContainer;
  public final VideoPlayer videoPlayer;
  public final AdsLoader adsLoader;
  public final ViewGroup container;
  public final AdListener listener;
  public final VastAdProvider owner;
  public AdsLoadedForwarder(AdView adView, AdDisplayContainer adDisplayContainer, VideoPlayer videoPlayer, AdsLoader adsLoader, ViewGroup viewGroup, AdListenerImpl adListener, VastAdProvider vastAdProvider) {
    this.adView = adView;
    this.adDisplayContainer = adDisplayContainer;
    this.videoPlayer = videoPlayer;
    this.adsLoader = adsLoader;
    this.container = viewGroup;
    this.listener = adListener;
    this.owner = vastAdProvider;
  }
  @Override // com.google.ads.interactivemedia.v3.api.AdsLoader.AdsLoadedListener
  public final void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
    AdView adView = this.adView;
    Intrinsics.checkNotNullParameter(adView, "$adView");
    VideoPlayer videoPlayer = this.videoPlayer;
    Intrinsics.checkNotNullParameter(videoPlayer, "$player");
    ViewGroup viewGroup = this.container;
    Intrinsics.checkNotNullParameter(viewGroup, "$container");
    AdListener listener = this.listener;
    Intrinsics.checkNotNullParameter(listener, "$listener");
    VastAdProvider vastAdProvider = this.owner;
    Intrinsics.checkNotNullParameter(vastAdProvider, "this$0");
    AdDisplayContainer adDisplayContainer = this.adDisplayContainer;
    Intrinsics.checkNotNullExpressionValue(adDisplayContainer, "adDisplayContainer");
    AdsLoader adsLoader = this.adsLoader;
    Intrinsics.checkNotNullExpressionValue(adsLoader, "this");
    AdsManager adsManager = adsManagerLoadedEvent.getAdsManager();
    Intrinsics.checkNotNullExpressionValue(adsManager, "it.adsManager");
    AdRenderer AdRenderer = new AdRenderer(adView, adDisplayContainer, videoPlayer, adsLoader, adsManager);
    // The overlay is set to GONE unless the static suppressOverlay flag is true; when it is true,
    // the overlay keeps whatever visibility AdRenderer gave it.
    if (!VastAdProvider.suppressOverlay) {
      AdRenderer.overlay.setVisibility(8);
    }
    adView.renderer = AdRenderer;
    // Both layers use MATCH_PARENT (-1) in each direction: the player's view fills the AdView, and
    // the AdView fills the host container.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
    adView.addView(videoPlayer.view, layoutParams);
    ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(-1, -1);
    viewGroup.addView(adView, layoutParams2);
    // The listener receives the renderer before init, so it already holds it when the manager
    // starts initializing. Init uses the provider's shared rendering settings: preloading, the
    // MIME list and the 20-second timeout.
    listener.onRendered(AdRenderer);
    adsManagerLoadedEvent.getAdsManager().init(vastAdProvider.renderingSettings);
  }
}
