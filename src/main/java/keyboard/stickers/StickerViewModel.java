package keyboard.stickers;

import android.content.Context;

import androidx.activity.z_2;
import androidx.lifecycle.ViewModel;

import coroutines.BuildersKt;

import scopes.AudioLog;

import kotlinx.coroutines.Job;

import util.Intrinsics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import events.StickerEvents;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloadState;
import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloaded;

/**
 * ViewModel responsible for managing sticker-related state and data.
 */
public final class StickerViewModel extends ViewModel {

  public boolean isActive;

  public Function1<? super List<StickerPack>, Unit> onStickerPacksLoaded;

  public final Context context;
  public final StickerEvents stickerEvents;

  public StickerViewModel(Context context, StickerEvents stickerEvents) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(stickerEvents, "stickerEvents");
    this.context = context;
    this.stickerEvents = stickerEvents;

    // The view model is registered with the sticker events when it is constructed.
    z_2 listener = new z_2(this, 11); // Listener for sticker events
    stickerEvents.listeners.add(listener);
  }

  @Override
  public final void onCleared() {
    // A new listener object is built here, so removing it only works if the listener's equals
    // matches the one added in the constructor.
    z_2 listener = new z_2(this, 12); // Listener to remove from StickerEvents
    this.stickerEvents.getClass();
    this.stickerEvents.listeners.remove(listener);
  }

  /**
   * Launches the sticker pack loading coroutine in the view model scope.
   *
   * @return the launched job
   */
  public final Job loadStickers() {
    // The job belongs to the view model's scope, so it ends when the model is cleared.
    Job job = BuildersKt.launch(
        AudioLog.viewModelScope(this), null, new StickerPacksLoader(this), 3); // Launch coroutine for loading stickers
    return job;
  }

  /** A finished pack download reloads the packs; other statuses change nothing here. */
  public final void onDownloadStatus(StickerDownloadState status) {
    if (status instanceof StickerDownloaded) {
      loadStickers();
    }
  }
}
