package com.qualeren.keyboard.framework.vibes.internal.vibes.stickers;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.u;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.dispatch2.FunctionAdapter;

public abstract class StickerToastHelper {
    /**
     * Ties the toast observer to the owner's lifecycle, so toast events reach it only while that
     * lifecycle keeps it registered.
     */
    public static void attachToastObserver(final u owner, final FunctionAdapter observable) {
        final StickerPackDownloadService.ToastLifecycleObserver toastLifecycleObserver = new StickerPackDownloadService.ToastLifecycleObserver((Function1) observable);
        owner.a(toastLifecycleObserver);
    }

    /** While the lifecycle is started, hands each download status (a message's string id) to onStatus. */
    public static void registerStatusListener(final Lifecycle lifecycle, final Function1<Integer, Unit> onStatus) {
        lifecycle.addObserver(new StickerPackDownloadService.ToastLifecycleObserver(onStatus));
    }

    /** The statuses come from the download's thread; the toast shows on the main thread. */
    public static void showStickerPackStatusToast(final int messageRes, final Context context) {
        ContextCompat.getMainExecutor(context).execute(() -> Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show());
    }
}
