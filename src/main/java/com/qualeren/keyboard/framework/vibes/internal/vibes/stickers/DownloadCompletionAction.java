/*
 * Runs the final step of one sticker pack download: kind 0 removes the pack from the service's
 * downloadingIds, and any other kind reports success.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import com.redraw.keyboard.theme.newkeyboard2018.R;

public final class DownloadCompletionAction implements ni.a_2
{
    public final int kind;
    public final StickerPackDownloadService service;
    public final String packId;
    
    public DownloadCompletionAction(final StickerPackDownloadService service, final String packId, final int kind) {
        this.kind = kind;
        this.service = service;
        this.packId = packId;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // StickerPackDownloadFunction runs this branch on completion, after the kind-0
                // terminate action, so the id has already left downloadingIds when
                // StickerDownloaded is broadcast.
                service.broadcastStatus(new StickerDownloaded(packId));
                // Fall back to a toast when no receiver is registered
                if (StickerPackDownloadService.statusReceiver == null) {
                    StickerPackDownloadService.statusSubject.onNext(R.string.mocha_vibes_stickers_download_success);
                }
                return;
            }
            case 0: {
                // Used on termination, so the id is removed after both success and error.
                service.downloadingIds.remove(packId);
                return;
            }
        }
    }
}
