/* Stand-in for the Nimbus ad SDK's blocking render step (not served here; the code names it app.norrovia.AdBinding): the ad to render, and the render listeners (x2.c_2) that attach tells of the controller made for it. */
package app.norrovia;

import java.util.Collection;

public final class AdBinding {
    public final Object ad;
    private final Collection<?> listeners;

    public AdBinding(Object ad, Collection<?> listeners) {
        this.ad = ad;
        this.listeners = listeners;
    }

    public void attach(b3.b_2 controller) {
        for (Object listener : listeners) {
            ((x2.c_2) listener).c(controller);
        }
    }
}
