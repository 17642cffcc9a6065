/*
 * Handles download events for one pack. Kind 0 turns a Float progress value into a
 * StickerDownloading broadcast. Any other kind logs the Throwable, broadcasts StickerDownloadError
 * and, when statusReceiver is null, pushes the failure string resource to statusSubject.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import logging.LogTree;

public final class DownloadResultHandler extends wj.l_2 implements vj.b_2
{
    public final int kind;
    public final StickerPackDownloadService service;
    public final String packId;
    
    public DownloadResultHandler(final StickerPackDownloadService service, final String packId, final int kind) {
        super(1);
        this.kind = kind;
        this.service = service;
        this.packId = packId;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Both branches return this same value, and ConsumerFunctionAdapter.accept drops it.
        final jj.q_2 unit = jj.q_2.a;
        switch (this.kind) {
            case 0: {
                // Unboxing means a null progress value throws NullPointerException.
                final Float progress = (Float)o;
                final float floatValue = progress;
                service.broadcastStatus(new StickerDownloading(floatValue, packId));
                return unit;
            }
            default: {
                final Throwable t = (Throwable)o;
                LogTree.logError(t);
                service.broadcastStatus(new StickerDownloadError(packId, t));
                if (StickerPackDownloadService.statusReceiver == null) {
                    StickerPackDownloadService.statusSubject.onNext(R.string.mocha_vibes_stickers_download_failed);
                }
                return unit;
            }
        }
    }
}
