/* Stand-in for the Nimbus ad SDK's renderer entry (not served here; the code names it db.AdRenderer): a response is shown in a view group by the stand-in ad controller (b3.b_2), which the listener gets first. */
package db;

import android.view.ViewGroup;

import app.nimbus.NimbusResponse;

public final class AdRenderer {
    private AdRenderer() {
    }

    public static void render(NimbusResponse response, ViewGroup group, x2.c_2 listener) {
        b3.b_2 controller = new b3.b_2(group);
        listener.c(controller);
        controller.render(response);
    }
}
