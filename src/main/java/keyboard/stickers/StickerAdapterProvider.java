/*
 * Each invoke() builds a fresh StickerPackAdapter whose callback wraps the held
 * StickerPacksFragment, so calls never share an adapter instance.
 */
package keyboard.stickers;

import app.ui.adapters.CallbackAdapter;

import functions.ClickAction;

import lambdas.FunctionBase;

public final class StickerAdapterProvider extends FunctionBase implements ClickAction {

  public final StickerPacksFragment dependencies;

  public StickerAdapterProvider(StickerPacksFragment dependencies) {
    super(0);
    this.dependencies = dependencies;
  }

  @Override
  public final Object invoke() {
    return new StickerPackAdapter(new CallbackAdapter(this.dependencies, 3));
  }
}
