/*
 * Receives ad load callbacks for one AdController: a loaded response goes to
 * DispatchAdvertCoroutine and a failure to DispatchEventCoroutine, each in the controller's scope,
 * while a delivered ad view is stored on the controller.
 */
package com.qualeren.sdk.adverts;

import dk.f0_2;

import java.util.concurrent.CopyOnWriteArraySet;

import wi.q_2;

public final class AdLoadListener implements x2.c_2 {
    public final AdController controller;

    public AdLoadListener(AdController controller) {
        this.controller = controller;
    }

    @Override
    public final void a(app.nimbus.NimbusResponse nimbusResponse) {
        q_2.q(nimbusResponse, "nimbusResponse");
        String loggedValue = nimbusResponse.bid.position;
        ko.a_2.h(new Object[0]);
        f0_2.F0(controller.scope, null, (scope, continuation) -> new DispatchAdvertCoroutine(controller, nimbusResponse).run(continuation), 3);
    }

    @Override
    public final void b(x2.h_2 error) {
        ko.a_2.d(new Object[0]);
        f0_2.F0(controller.scope, null, (scope, continuation) -> new DispatchEventCoroutine(controller, error).run(continuation), 3);
    }

    @Override
    public final void c(b3.b_2 adView) {
        adView.n(100);
        // Stores the view, then registers the controller's AdEventListener in the view's set d; if
        // d is null the view is kept but no events are subscribed.
        controller.currentAdView = adView;
        CopyOnWriteArraySet listeners = adView.d;
        if (listeners != null) {
            listeners.add(controller.adEventListener);
        }
    }
}
