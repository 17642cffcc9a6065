package app.ads.player;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import app.di3.ServiceFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.ChannelResult;
import wi.Intrinsics;

/**
 * Pools one preloaded player and frees it again when the system reports memory pressure.
 */
public final class MemoryTrimmer implements AdLifecycleHook, ComponentCallbacks2 {
  public static final MemoryTrimmer INSTANCE = new MemoryTrimmer();
  public static final jj.n_2 primaryCacheLazy;
  public static final jj.n_2 secondaryCacheLazy;
  public static final Channel<ExoPlayer> preloadChannel;
  public static final CoroutineDispatcher dispatchConfig;

  // Hands the player to the pool; releases it right away when the pool does not take it.
  public final void recycle(ExoPlayer player) {
    // A failed result means the pool did not take the player, so it is released here.
    Object result = mm.y_2.Q0(MemoryTrimmer.preloadChannel, player);
    if (result instanceof ChannelResult.Failed) {
      player.release();
    }
  }

  @Override // android.content.ComponentCallbacks2
  public final void onConfigurationChanged(Configuration configuration) {
    // A configuration change needs no action.
    Intrinsics.checkNotNullParameter(configuration, "newConfig");
  }
  @Override // android.content.ComponentCallbacks2
  public final void onLowMemory() {
    Channel<ExoPlayer> channel = MemoryTrimmer.preloadChannel;
    // Takes one pooled player, if any, and releases it.
    // poll gives null when nothing was pooled.
    Player player = channel.poll();
    if (player != null) {
      player.release();
    }
  }
  @Override // android.content.ComponentCallbacks2
  public final void onTrimMemory(int level) {
    onLowMemory();
  }
  static {
    primaryCacheLazy = new jj.n_2(ServiceFactory.videoCacheProvider);
    secondaryCacheLazy = new jj.n_2(ServiceFactory.mediaCacheProvider);
    // The buffer holds one entry, so the pool keeps at most one player; a player it drops is released.
    preloadChannel = ChannelKt.Channel(1, BufferOverflow.DROP_LATEST, dropped -> {
      dropped.release();
      return kotlin.Unit.INSTANCE;
    });
    dispatchConfig = Dispatchers.getIO();
  }
}
