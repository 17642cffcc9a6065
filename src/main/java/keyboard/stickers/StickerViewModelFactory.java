/*
 * Creates a StickerViewModel from the application context and the StickerEvents given at
 * construction, whatever model class is requested. The overload taking CreationExtras ignores the
 * extras and defers to the one-argument create, so both entry points build the same kind of view
 * model.
 */
package keyboard.stickers;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calsara.keyboard.CalsaraApplication;

import events.StickerEvents;

import util.Intrinsics;

public final class StickerViewModelFactory implements ViewModelProvider.Factory {

  public final Context context;
  public final StickerEvents stickerEvents;

  public StickerViewModelFactory(CalsaraApplication context, StickerEvents stickerEvents) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(stickerEvents, "stickerEvents");
    this.context = context;
    this.stickerEvents = stickerEvents;
  }

  @Override
  public final ViewModel create(Class modelClass) {
    return new StickerViewModel(this.context, this.stickerEvents);
  }

  @Override
  public final ViewModel create(Class modelClass, CreationExtras extras) {
    return this.create(modelClass);
  }
}
