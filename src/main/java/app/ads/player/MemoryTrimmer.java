/*
 * Acts as a single shared lifecycle hook that pools ad players in preloadChannel and releases
 * pooled players when Android reports memory pressure. recycle offers a player to the channel,
 * onLowMemory and onTrimMemory take one back out and release it, and PreloadTask reads
 * primaryCacheLazy to fill the video cache.
 */
package app.ads.player;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.datastore.DataStoreDefaults;
import app.di3.ServiceFactory;
import app.dispatch2.DispatchConfig;
import om.BufferOverflow;
import wi.Intrinsics;

public final class MemoryTrimmer implements AdLifecycleHook, ComponentCallbacks2 {
  public static final MemoryTrimmer INSTANCE = new MemoryTrimmer();
  /**
   * Both cache holders are built from ServiceFactory providers; PreloadTask gets its write data
   * source from the primary one.
   */
  public static final jj.n_2 primaryCacheLazy;
  public static final jj.n_2 secondaryCacheLazy;
  public static final om.h_2 preloadChannel;
  public static final DispatchConfig dispatchConfig;

  // Hands the player to the pool; releases it right away when the pool does not take it.
  public final void recycle(a7.o_2 player) {
    Object result = mm.y_2.Q0(MemoryTrimmer.preloadChannel, player);
    if (result instanceof om.n_2) {
      om.o_2.a(result);
      player.release();
    }
  }

  @Override // android.content.ComponentCallbacks2
  public final void onConfigurationChanged(Configuration configuration) {
    // Configuration changes need no action here; only the null check runs.
    Intrinsics.checkNotNullParameter(configuration, "newConfig");
  }
  @Override // android.content.ComponentCallbacks2
  public final void onLowMemory() {
    om.h_2 channel = MemoryTrimmer.preloadChannel;
    try {
      // Takes one pooled player, if any, and releases it.
      Object received = channel.h();
      a7.i1_2 player = (a7.o_2) (received instanceof om.n_2 ? null : received);
      if (player != null) {
        player.release();
      }
    } catch (Throwable e) {
      try {
        throw e;
      } finally {
        mm.y_2.k(channel, e);
      }
    }
    mm.y_2.k(channel, null);
  }
  @Override // android.content.ComponentCallbacks2
  public final void onTrimMemory(int level) {
    // Every trim level, low or high, is handled exactly like onLowMemory.
    onLowMemory();
  }
  static {
    primaryCacheLazy = new jj.n_2(ServiceFactory.videoCacheProvider);
    secondaryCacheLazy = new jj.n_2(ServiceFactory.mediaCacheProvider);
    preloadChannel = g7.h0_2.b(1, BufferOverflow.DROP_LATEST, DataStoreDefaults.DEFAULT);
    dispatchConfig = DispatchConfig.IO;
  }
}
