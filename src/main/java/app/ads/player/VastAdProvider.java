/*
 * Loads VAST video ads through the IMA SDK into a given container. The constructor builds the SDK
 * settings and rendering settings once per provider. register publishes the provider under
 * "video", exposes its four MIME types and registers the memory hook. Each loadAd call builds a
 * new ad view, player, display container with optional companion slots, and loader. It then wires
 * the error and loaded listeners and submits the response markup.
 */
package app.ads.player;

import android.content.ComponentCallbacks;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.CompanionAdSlot;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import ads.render.AdConfig;
import ads.render.AdResponse;
import app.di3.AppContext;
import app.di3.ServiceModule;
import app.ui2.AdListenerImpl;
import wi.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class VastAdProvider implements AdProvider, ServiceModule {
  public final ImaSdkFactory sdkFactory;
  public final ImaSdkSettings sdkSettings;
  /**
   * Passed to every VideoPlayer this provider creates; it is always the MemoryTrimmer singleton,
   * which pools at most one player and releases any it cannot keep.
   */
  public final AdLifecycleHook hook;
  public final AdsRenderingSettings renderingSettings;
  public static boolean suppressOverlay;
  /**
   * register assigns this same array to AdConfig, so changes to one are visible through the other.
   */
  public final String[] mimeTypes;
  public VastAdProvider() {
    MemoryTrimmer trimmer = MemoryTrimmer.INSTANCE;
    String[] mimeTypes = {"application/x-mpegURL", "video/mp4", "video/3gpp", "video/x-flv"};
    this.hook = trimmer;
    this.mimeTypes = mimeTypes;
    ImaSdkFactory imaSdkFactory = ImaSdkFactory.getInstance();
    Intrinsics.checkNotNullExpressionValue(imaSdkFactory, "getInstance()");
    this.sdkFactory = imaSdkFactory;
    ImaSdkSettings imaSdkSettings = sdkFactory.createImaSdkSettings();
    // The global debug flag is read once, when the provider is constructed.
    if (AdConfig.debug) {
      imaSdkSettings.setDebugMode(true);
    }
    imaSdkSettings.setPlayerType("ExoPlayer");
    imaSdkSettings.setPlayerVersion("2.15.1");
    this.sdkSettings = imaSdkSettings;
    AdsRenderingSettings adsRenderingSettings = sdkFactory.createAdsRenderingSettings();
    adsRenderingSettings.setEnablePreloading(true);
    // The list passed to setMimeTypes is built from the four provider types and seven further
    // video types.
    Collection collection = (Collection) jm.n_2.X0(mimeTypes);
    adsRenderingSettings.setMimeTypes(kj.p_2.l1((Iterable) s.a_2.h0(new String[]{"video/mpeg", "video/webm", "application/mp4", "application/webm", "video/mpeg2", "video/ogg", "video/3gp"}), collection));
    adsRenderingSettings.setLoadVideoTimeout(20000);
    this.renderingSettings = adsRenderingSettings;
  }
  @Override // app.di3.ServiceModule
  public void register() {
    AdProvider.ADS_REGISTRY.put("video", this);
    AdConfig.supportedMimeTypes = mimeTypes;
    AdLifecycleHook ref = hook;
    // The hook is always MemoryTrimmer, so this check passes and trim and low-memory callbacks
    // make it release its pooled player.
    if (ref instanceof ComponentCallbacks2) {
      AppContext.get().registerComponentCallbacks((ComponentCallbacks) ref);
    }
  }
  @Override // app.ads.player.AdProvider
  public final void loadAd(AdResponse adSource, ViewGroup viewGroup, AdListenerImpl adListener) {
    Intrinsics.checkNotNullParameter(adSource, "ad");
    Intrinsics.checkNotNullParameter(viewGroup, "container");
    Context context = viewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "container.context");
    AdView adView = new AdView(context);
    // With the SDK UI disabled, the ad view keeps its place in layout but is fully transparent.
    if (renderingSettings.getDisableUi()) {
      adView.setAlpha(0.0f);
    }
    String adUrl = adSource.auctionId();
    Context context2 = viewGroup.getContext();
    TextureView surface = new TextureView(context2);
    AdLifecycleHook hook = this.hook;
    // Each load gets its own TextureView, and the response's auctionId goes to the player as its
    // first argument.
    VideoPlayer player = new VideoPlayer(adUrl, surface, hook);
    AdDisplayContainer container = ImaSdkFactory.createAdDisplayContainer(adView, player);
    CompanionSize[] companionSizes = adSource.companionAds();
    ImaSdkFactory sdkFactory = this.sdkFactory;
    Set slots;
    if (companionSizes != null) {
      ArrayList list = new ArrayList<>(companionSizes.length);
      for (CompanionSize size : companionSizes) {
        CompanionAdSlot slot = sdkFactory.createCompanionAdSlot();
        Context slotContext = adView.getContext();
        FrameLayout layout = new FrameLayout(slotContext);
        layout.setVisibility(4);
        // Slots taller than 250 get height -1 and all others -2; for example, height 300 gives -1
        // and height 250 gives -2.
        int layoutHeight = size.height > 250 ? -1 : -2;
        layout.setLayoutParams(new FrameLayout.LayoutParams(-1, layoutHeight, 17));
        int height = size.height;
        // The minimum height is the slot height passed through dpToPx, while setSize receives the
        // raw width and height.
        layout.setMinimumHeight(adView.dpToPx(Integer.valueOf(height)));
        slot.setSize(size.width, height);
        slot.setContainer(layout);
        adView.addView(layout);
        list.add(slot);
      }
      slots = kj.p_2.D1(list);
    } else {
      slots = null;
    }
    // With no companion sizes, null rather than an empty set is passed as the slot collection.
    container.setCompanionSlots((Collection) slots);
    Context context3 = viewGroup.getContext();
    AdsLoader loader = sdkFactory.createAdsLoader(context3, sdkSettings, container);
    loader.addAdErrorListener(new AdErrorForwarder(adListener));
    // Both listeners are attached before requestAds is called.
    loader.addAdsLoadedListener(new AdsLoadedForwarder(adView, container, player, loader, viewGroup, adListener, this));
    AdsRequest adsRequest = sdkFactory.createAdsRequest();
    // The response markup is supplied directly as the ads response.
    adsRequest.setAdsResponse(adSource.markup());
    loader.requestAds(adsRequest);
  }
}
