package stickerpack;

import viewmodel.ViewModelFactory;

/** The sticker pack screen's view model factory; kind 3 is the one the main app injects. */
public final class StickerPackViewModelFactory extends ViewModelFactory {
    public final int kind;

    public StickerPackViewModelFactory(int kind) {
        this.kind = kind;
    }
}
