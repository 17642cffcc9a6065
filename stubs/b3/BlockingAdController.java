/* Stand-in for the Nimbus ad SDK's blocking (full-screen) ad controller (not served here; the code names it b3.BlockingAdController): start renders the ad into the controller's own view, made with the SDK's application context; the stand-in offers no close control, so the delay is only kept. */
package b3;

import android.widget.FrameLayout;

import app.nimbus.NimbusResponse;

public class BlockingAdController extends b_2 {
    public final ads.render.AdResponse ad;
    /** When the SDK would offer its close control, in milliseconds. */
    public final int closeDelayMs;

    public BlockingAdController(ads.render.AdResponse ad, int closeDelayMs) {
        super(new FrameLayout(app.di3.AppContext.context));
        this.ad = ad;
        this.closeDelayMs = closeDelayMs;
    }

    public void start() {
        render((NimbusResponse) ad);
    }
}
