/* Stand-in for the Nimbus ad SDK's debug listener (not served here; the code names it debug.NimbusDebugListener): added to the SDK's global listeners, it logs each response and error while logging is on. */
package debug;

import android.util.Log;

import app.nimbus.NimbusResponse;

public class NimbusDebugListener implements x2.c_2 {
    @Override
    public void a(NimbusResponse response) {
        if (logging.LoggingState.enabled) {
            Log.d("Nimbus", "response " + response.auctionId() + " " + response.width() + "x" + response.height());
        }
    }

    @Override
    public void b(x2.h_2 error) {
        if (logging.LoggingState.enabled) {
            Log.d("Nimbus", "error " + error.getMessage());
        }
    }

    @Override
    public void c(b3.b_2 controller) {
    }
}
