package callback;

import com.qualeren.keyboard.framework.vibes.internal.vibes.stickers.StickerDownloadState;

/** Receives each sticker pack download status that MultiplexReceiver kind 6 reads from a broadcast. */
public interface ProgressCallback {
    void invoke(StickerDownloadState state);
}
