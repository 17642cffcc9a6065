/* Stand-in for the Nimbus ad SDK's ad controller listener (not served here; the code names it b3.a_2). */
package b3;

import app.ads.player.AdEvent;

public interface a_2 {
    /** The ad failed. */
    void b(x2.h_2 error);

    /** The ad reported an event. */
    void d(AdEvent event);
}
