/*
 * Frame layout that fills itself with a MediaView for a native custom-format ad. Touches pass
 * through to the media view, while a gesture detector sees the same events and hands single taps
 * to VideoTapListener. The listener reports the click on the ad and then runs onAdClicked.
 */
package app.vibes;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import app.viewtree.k_2;

import vj.a_2;

import wi.q_2;

public final class NativeVideoAdView extends FrameLayout {

    public final k_2 gestureDetector;
    public final MediaView mediaView;
    /**
     * Starts as the NOOP provider, whose c() does no work. So a tap before any setter call runs
     * nothing, and the getter never returns null.
     */
    public a_2 onAdClicked;
    /**
     * May remain null; a tap then skips the ad click but still runs onAdClicked.
     */
    public NativeCustomFormatAd nativeAd;

    public final a_2 getOnAdClicked() {
        return this.onAdClicked;
    }

    public final void setOnAdClicked(a_2 onAdClicked) {
        q_2.q(onAdClicked, "<set-?>");
        this.onAdClicked = onAdClicked;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        q_2.q(ev, "ev");
        // Taps are only observed here; the events still go on to the media view
        ((GestureDetector) this.gestureDetector.a.c).onTouchEvent(ev);
        return false;
    }

    public NativeVideoAdView(Context context) {
        super(context, null, 0);
        this.mediaView = new MediaView(context);
        onAdClicked = MochaServiceProvider.NOOP;
        this.addView(this.mediaView, new FrameLayout.LayoutParams(-1, -1));
        this.setFocusable(false);
        this.setFocusableInTouchMode(false);
        this.setDescendantFocusability(393216);
        this.gestureDetector = new k_2(context, new VideoTapListener(this));
    }
}
