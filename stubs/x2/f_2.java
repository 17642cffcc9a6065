/* Stand-in for the Nimbus ad SDK's ad manager (not served here; the code names it x2.f_2, MochaAdvertsSdk ads.AdManager). It calls no ad server: a load makes a response from the request's own values (position, the first impression's size and interstitial flag) and reports it on the main thread; render shows it in a view group. */
package x2;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.UUID;

import adresponse.BidResponse;
import app.nimbus.NimbusResponse;

public class f_2 {
    /** Test hook: while set, every load fails with this message, as when the ad server is unreachable. Only tests set it. */
    public static volatile String testLoadError;

    /** Loads an ad for the request; the listener, and the SDK's global listeners (app.nimbus.NimbusClient.listeners), get the response or the error. */
    public void a(e3.d_2 request, c_2 listener) {
        for (Object interceptor : i_2.a) {
            ((java.util.function.Consumer) interceptor).accept(request);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            String message = testLoadError;
            NimbusResponse response = message == null ? response(request) : null;
            h_2 error = message != null ? new h_2(message) : null;
            for (Object global : app.nimbus.NimbusClient.listeners) {
                if (global instanceof c_2) {
                    if (response != null) {
                        ((c_2) global).a(response);
                    } else {
                        ((c_2) global).b(error);
                    }
                }
            }
            if (response != null) {
                listener.a(response);
            } else {
                listener.b(error);
            }
        });
    }

    /** Loads an ad and shows it in the group: the listener gets the response, then the controller that shows it. */
    public void b(e3.d_2 request, ViewGroup group, c_2 listener) {
        a(request, new c_2() {
            @Override
            public void a(NimbusResponse response) {
                listener.a(response);
                db.AdRenderer.render(response, group, listener);
            }

            @Override
            public void b(h_2 error) {
                listener.b(error);
            }

            @Override
            public void c(b3.b_2 controller) {
            }
        });
    }

    static NimbusResponse response(e3.d_2 request) {
        z2.d0_2 impression = request.b.a[0];
        int width = impression.a != null ? impression.a.width : 320;
        int height = impression.a != null ? impression.a.height : 50;
        String markup = "<div style=\"width:" + width + "px;height:" + height + "px\">Ad " + request.a + " " + width + "x"
                + height + "</div>";
        String placement = request.e != null ? request.e : request.a;
        BidResponse bid = new BidResponse("static", UUID.randomUUID().toString(), markup, "nimbus", placement, width, height,
                0, impression.d, new HashMap<>());
        return new NimbusResponse(bid);
    }
}
