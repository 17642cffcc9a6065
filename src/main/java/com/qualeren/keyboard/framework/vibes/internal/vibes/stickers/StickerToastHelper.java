/*
 * Registers on the given owner a StickerPackDownloadService.ToastLifecycleObserver that wraps the
 * given FunctionAdapter.
 */
package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import androidx.lifecycle.u;

import app.dispatch2.FunctionAdapter;

public abstract class StickerToastHelper {
    public static void attachToastObserver(final u owner, final FunctionAdapter observable) {
        final StickerPackDownloadService.ToastLifecycleObserver toastLifecycleObserver = new StickerPackDownloadService.ToastLifecycleObserver(observable);
        owner.a(toastLifecycleObserver);
    }
}
