/*
 * Runs as a coroutine body that writes an ad video into the primary cache and then tells the
 * player's IMA callbacks the media is loaded. create stores the scope, which invokeSuspend reads
 * afterwards, so invoke always goes through create first. Cache failures are caught, so loading is
 * reported either way.
 */
package app.ads.player;

import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import android.net.Uri;

import app.di3.Reporters;
import java.io.InterruptedIOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import s8.DataSpec;
import vj.Function2;
import wi.Intrinsics;

public final class PreloadTask extends SuspendLambda implements Function2 {
  public final VideoPlayer player;
  public Object scope;
  public PreloadTask(VideoPlayer videoPlayer, Continuation continuation) {
    super(2, continuation);
    this.player = videoPlayer;
  }
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    PreloadTask preloadTask = new PreloadTask(this.player, continuation);
    preloadTask.scope = obj;
    return preloadTask;
  }
  @Override
  public final Object invoke(Object obj, Object continuation) {
    // Each invoke builds a fresh task for the given scope and runs its body directly, returning
    // Unit whatever the body returns.
    PreloadTask preloadTask = (PreloadTask) create((CoroutineScope) obj, (Continuation) continuation);
    Unit empty = Unit.INSTANCE;
    preloadTask.invokeSuspend(empty);
    return empty;
  }
  @Override
  public final Object invokeSuspend(Object obj) {
    Unit empty = Unit.INSTANCE;
    com.bumptech.glide.d_2.F0(obj);
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    VideoPlayer videoPlayer = this.player;
    AdLifecycleHook lifecycleHook = videoPlayer.lifecycleHook;
    String url = videoPlayer.getMediaInfo().getUrl();
    Intrinsics.checkNotNullExpressionValue(url, "mediaInfo.url");
    ((MemoryTrimmer) lifecycleHook).getClass();
    Object result;
    try {
      // Writes the video into the cache ahead of playback.
      t8.f_2 dataSource = ((t8.e_2) MemoryTrimmer.primaryCacheLazy.getValue()).v();
      Map headers = Collections.emptyMap();
      Uri parse = Uri.parse(url);
      // A null Uri fails with IllegalStateException, which the catch below records like any other
      // failure.
      if (parse == null) {
        throw new IllegalStateException("The uri must be set.");
      }
      DataSpec dataSpec = new DataSpec(parse, 0L, 1, null, headers, 0L, -1L, null, 4, null);
      new t8.l_2(dataSource, dataSpec).a();
      result = empty;
    } catch (Throwable e) {
      result = com.bumptech.glide.d_2.A(e);
    }
    Throwable th = jj.l_2.a(result);
    // Interrupted I/O is not logged; any other failure is logged with a fixed message, and
    // execution continues.
    if (th != null && !(th instanceof InterruptedIOException)) {
      Reporters.log(3, "Unable to preload video");
    }
    // onLoaded goes out only while preloading is still true and the scope check passes; clearing
    // the flag afterwards stops a second run from notifying again.
    if (mm.y_2.e0(coroutineScope) && videoPlayer.preloading) {
      for (VideoAdPlayer.VideoAdPlayerCallback videoAdPlayerCallback : (List<VideoAdPlayer.VideoAdPlayerCallback>) videoPlayer.callbacks) {
        videoAdPlayerCallback.onLoaded(videoPlayer.getMediaInfo());
      }
      videoPlayer.preloading = false;
    }
    return empty;
  }
}
