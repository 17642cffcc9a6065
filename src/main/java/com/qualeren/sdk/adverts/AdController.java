/*
 * Shows one banner advert inside a caller's ViewGroup and tears it down again. show turns the
 * advert's name and type into a request, then sends it down one of two paths: a refreshing
 * controller view when the advert has a refresh rate, or a one-shot load otherwise. Both paths
 * hand AdLoadListener as the callback. That listener stores the finished view in currentAdView and
 * registers AdEventListener on it. The two listeners share this controller's scope. currentAdView
 * acts as the guard: show does nothing while it is set, and destroy clears it.
 */
package com.qualeren.sdk.adverts;

import android.content.Context;
import android.view.ViewGroup;

import b3.a0_2;

import com.redraw.keyboard.theme.newkeyboard2018.R;

import dk.f0_2;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import mm.g0_2;
import mm.y_2;

import pm.q0_2;

import rm.n_2;

import wi.q_2;

import z2.d0_2;
import z2.u;

public final class AdController {
    /**
     * Built in the constructor and added to the current view's listener set by AdLoadListener.c.
     * destroy clears that set, which stops event dispatch.
     */
    public final AdEventListener adEventListener;
    public final AdLoadListener adLoadListener;
    public final String placementId;
    /**
     * Null until a load succeeds, and null again after destroy. While it is non-null, show returns
     * at once.
     */
    public b3.b_2 currentAdView;
    public final NimbusAdvert advert;
    public final rm.d_2 scope;
    public final q0_2 events;
    public final x2.f_2 adManager;

    public AdController(x2.f_2 adManager, NimbusAdvert advert, String placementId) {
        q_2.q(adManager, "adManager");
        q_2.q(advert, "advert");
        this.adManager = adManager;
        this.advert = advert;
        this.placementId = placementId;
        this.scope = y_2.c();
        this.events = da.b_2.b(0, 0, null, 7);
        this.adEventListener = new AdEventListener(this);
        this.adLoadListener = new AdLoadListener(this);
    }

    /**
     * With a null placementId the request's e field is left as it was.
     */
    public final void applyPlacementId(e3.d_2 requestOptions) {
        String str = this.placementId;
        if (str != null) {
            requestOptions.e = str;
        }
    }

    /**
     * The listeners are cleared first, then e() is called on the view. Clearing first means
     * AdEventListener gets no event raised while the view is shut down.
     */
    public final void destroy() {
        CopyOnWriteArraySet listeners;
        b3.b_2 adView = this.currentAdView;
        if (adView != null && (listeners = adView.d) != null) {
            listeners.clear();
        }
        b3.b_2 currentView = this.currentAdView;
        if (currentView != null) {
            currentView.e();
        }
        this.currentAdView = null;
        q_2.k(scope.b);
    }

    public final void show(ViewGroup viewGroup) {
        Object result = null;
        q_2.q(viewGroup, "viewGroup");
        // A second show on the same controller does nothing until destroy runs.
        if (this.currentAdView != null) {
            return;
        }
        NimbusAdvert nimbusAdvert = this.advert;
        // Only banners are shown here. An interstitial throws. Any other advert kind, or a banner
        // with a null name or type, falls through without loading anything.
        if (nimbusAdvert instanceof NimbusAdvertBanner) {
            NimbusAdvertBanner nimbusAdvertBanner = (NimbusAdvertBanner) nimbusAdvert;
            String name = nimbusAdvertBanner.getName();
            if (name != null) {
                String type = nimbusAdvertBanner.getType();
                if (type != null) {
                    u adSize = u.e;// default size
                    // The switch matches the string's hashCode and then confirms with equals. An
                    // unknown type, or a hash collision that fails equals, keeps the default u.e.
                    switch (type.hashCode()) {
                        case -1396342996:
                            if (type.equals("banner")) {
                                adSize = u.d;
                                break;
                            }
                            break;
                        case -1098807884:
                            if (type.equals("interstitial_port")) {
                                adSize = u.c;
                                break;
                            }
                            break;
                        case 1287593957:
                            // letterbox keeps the default size
                            type.equals("letterbox");
                            break;
                    }
                    e3.d_2 request = new e3.d_2(name);
                    d0_2[] impressions = request.b.a;
                    // The request is assumed to carry at least one impression. The first one gets
                    // a format built from the chosen size's a and b fields.
                    impressions[0].a = new z2.f_2(adSize.a, adSize.b, (byte) 0, e3.d_2.i, null, 156);
                    applyPlacementId(request);
                    ko.a_2.h(new Object[0]);
                    Number refreshRate = nimbusAdvertBanner.getRefreshRate();
                    x2.f_2 adManager = this.adManager;
                    AdLoadListener loadListener = adLoadListener;
                    // A non-null refresh rate takes the refreshing path and sets result. That
                    // keeps the one-shot load below from also running.
                    if (refreshRate != null) {
                        int intValue = refreshRate.intValue();
                        adManager.getClass();
                        q_2.q(loadListener, "listener");
                        x2.a_2 instance = x2.a_2.a;
                        ArrayList list = x2.i_2.a;
                        request.a();
                        int nimbus_refreshing_controller = R.id.nimbus_refreshing_controller;
                        // The fixed view id means each ViewGroup holds at most one refreshing
                        // controller view, and it is found again on later calls.
                        b3.u existingView = (b3.u) viewGroup.findViewById(nimbus_refreshing_controller);
                        Object current;
                        if (existingView != null) {
                            current = existingView.f;
                        } else {
                            current = null;
                        }
                        // A view with this id whose f field is not an a0_2 is treated as having no
                        // controller.
                        if (!(current instanceof a0_2)) {
                            current = null;
                        }
                        a0_2 existingController = (a0_2) current;
                        a0_2 refreshingController = null;
                        // reuse the refreshing controller only when it serves the same request
                        if (existingController != null) {
                            if (!q_2.d(existingController.g.a, request.a)) {
                                // The old controller is shut down with e() and replaced by a new
                                // one.
                                existingController.e();
                            } else {
                                refreshingController = existingController;
                            }
                        }
                        if (refreshingController == null) {
                            Context context = viewGroup.getContext();
                            q_2.p(context, "context");
                            b3.u controllerView = new b3.u(context);
                            controllerView.setId(nimbus_refreshing_controller);
                            controllerView.setMinimumWidth(1);
                            controllerView.setMinimumHeight(1);
                            // refresh interval of at least 30 seconds, passed in milliseconds
                            if (intValue < 30) {
                                intValue = 30;
                            }
                            // Example: a refresh rate of 10 becomes 30, so 30000 is passed; a rate
                            // of 45 passes 45000.
                            a0_2 newController = new a0_2(controllerView, loadListener, adManager, request, intValue * 1000);
                            controllerView.f = newController;
                            viewGroup.addView(controllerView);
                            refreshingController = newController;
                        }
                        // Reused and new controllers alike go through AdLoadListener.c, which
                        // makes the controller the currentAdView.
                        loadListener.c(refreshingController);
                        result = jj.q_2.a;
                    }
                    // Reached only when getRefreshRate returned null. The request, manager,
                    // ViewGroup and listener go into an x2.d_2 passed to F0 with renderScope.
                    if (result == null) {
                        adManager.getClass();
                        q_2.q(loadListener, "listener");
                        rm.d_2 renderScope = y2.b_2.a;
                        um.d_2 dispatcher = g0_2.a;
                        f0_2.F0(renderScope, n_2.a, new x2.d_2(request, adManager, viewGroup, loadListener, null), 2);
                    }
                }
            }
        } else if (nimbusAdvert instanceof NimbusAdvertInterstitial) {
            throw new IllegalArgumentException("interstitial ads cannot be shown in viewgroup");
        }
    }
}
