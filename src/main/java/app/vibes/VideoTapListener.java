/*
 * Gesture callback for NativeVideoAdView. On single tap up it reports a click on the ad's
 * "_videoMediaView" asset when an ad is set, then always runs onAdClicked and returns false.
 */
package app.vibes;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import wi.q_2;

public final class VideoTapListener extends GestureDetector.SimpleOnGestureListener {

    public final NativeVideoAdView view;

    public VideoTapListener(NativeVideoAdView view) {
        this.view = view;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        q_2.q(e, "e");
        NativeCustomFormatAd ad = view.nativeAd;
        if (ad != null) {
            ad.performClick("_videoMediaView");
        }

        view.getOnAdClicked().c();
        return false;
    }
}
