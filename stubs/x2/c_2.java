/* Stand-in for the Nimbus ad SDK's ad manager listener (not served here; the code names it x2.c_2). */
package x2;

import app.nimbus.NimbusResponse;

public interface c_2 {
    /** A response arrived. */
    void a(NimbusResponse response);

    /** The load failed. */
    void b(h_2 error);

    /** A controller now shows the ad. */
    void c(b3.b_2 controller);
}
