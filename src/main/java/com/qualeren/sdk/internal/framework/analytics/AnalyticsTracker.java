/*
 * Entry point for recording click and impression events per item uid. Every click is handed to a
 * ClickRecorder coroutine through da.b_2.j. Impressions first pass a per-uid throttle kept in
 * ThrottleCache, and only those let through start an ImpressionRecorder. Both recorders reach the
 * database through the DatabaseHolder held in proxy.
 */
package com.qualeren.sdk.internal.framework.analytics;

import com.qualeren.sdk.internal.framework.database.DatabaseHolder;

import eo.f_2;
import eo.h_2;

import java.util.LinkedHashMap;

import wi.Intrinsics;

import wj.k_2;

/**
 * Analytics records persistent events (click, impression) for items
 * based on UIDs.
 */
public final class AnalyticsTracker {

    public final DatabaseHolder proxy;
    public final ThrottleCache throttle;

    public AnalyticsTracker(DatabaseHolder proxy) {
        Intrinsics.q(proxy, "proxy");
        this.proxy = proxy;
        this.throttle = new ThrottleCache();
    }

    public final void recordClick(String placement, String uid) {
        Intrinsics.q(uid, "uid");
        ko.a_2 logger = ko.b_2.a;
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.h(args);
        da.b_2.j(new ClickRecorder(this, uid, placement, null), null);
    }

    /** Record an impression, respecting a minimum of 1 minute
     * between records for the same `uid`.
     *
     * @param placement item Placement
     * @param uid item UID
     */
    public final void recordImpression(String placement, String uid) {
        Intrinsics.q(uid, "uid");
        ko.a_2 logger = ko.b_2.a;
        boolean recorded = false;
        Object[] args = new Object[0];
        logger.getClass();
        ko.a_2.h(args);
        LinkedHashMap entries = this.throttle.entries;
        Long lastUpdate = (Long) entries.get(uid);
        eo.t_2 zone = eo.t_2.g;
        h_2 unusedDateTime = h_2.d;
        k_2.K(zone, "zone");
        h_2 now = h_2.r(new eo.a_2(zone));
        long nowMillis = f_2.o(now.l(zone), now.c.e).s();
        // A uid is recorded when it has no stored time or when 60000 ms or more have passed: with
        // a last time of 1,000,000, a now of 1,059,999 is skipped and 1,060,000 is recorded.
        // Placement is not part of the key, so one uid shares its window across placements.
        if (lastUpdate == null || nowMillis - lastUpdate >= 60000L) {
            entries.put(uid, nowMillis);
            recorded = true;
        }

        if (recorded) {
            da.b_2.j(new ImpressionRecorder(this, uid, placement, null), null);
        }
    }
}
