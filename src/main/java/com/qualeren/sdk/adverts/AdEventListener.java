/*
 * Reacts to player ad events for one AdController by choosing work from the event's ordinal and
 * handing that coroutine body, with the controller's scope, to f0_2.F0.
 */
package com.qualeren.sdk.adverts;

import dk.f0_2;

public final class AdEventListener implements b3.a_2 {
    public final AdController controller;

    public AdEventListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void b(x2.h_2 error) {}

    @Override
    public final void d(app.ads.player.AdEvent event) {
        event.toString();
        ko.a_2.a(new Object[0]);
        // Matching is by enum position, so reordering the AdEvent constants changes which
        // coroutine runs; ordinals other than 1, 2 and 10 do nothing.
        switch (event.ordinal()) {
            case 1: {
                f0_2.F0(controller.scope, null, (scope, continuation) -> new FetchAdvertsAltCoroutine(controller).run(continuation), 3);
                break;
            }
            case 2: {
                f0_2.F0(controller.scope, null, (scope, continuation) -> ControllerStartCoroutineKt.start(controller, continuation), 3);
                break;
            }
            case 10: {
                f0_2.F0(controller.scope, null, (scope, continuation) -> new FetchAdvertsCoroutine(controller).run(continuation), 3);
                break;
            }
        }
    }
}
