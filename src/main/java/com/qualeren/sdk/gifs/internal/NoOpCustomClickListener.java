/*
 * Click handler for custom-format ads that ignores clicks; one shared INSTANCE serves every use.
 */
package com.qualeren.sdk.gifs.internal;

import checks.Intrinsics;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

public final class NoOpCustomClickListener implements NativeCustomFormatAd.OnCustomClickListener {
    public static final NoOpCustomClickListener INSTANCE = new NoOpCustomClickListener();

    @Override
    public final void onCustomClick(NativeCustomFormatAd nativeCustomFormatAd, String str) {
        // The two arguments are only checked, and no click action follows.
        Intrinsics.checkNotNull(nativeCustomFormatAd, "<anonymous parameter 0>");
        Intrinsics.checkNotNull(str, "<anonymous parameter 1>");
    }
}
