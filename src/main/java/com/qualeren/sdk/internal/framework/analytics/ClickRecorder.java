/*
 * Adds one click to the stored analytics for a uid, packaged as a one-argument suspend lambda.
 * Calling invoke builds a fresh copy through create, carrying over the tracker, uid and placement,
 * and runs its body. The body reads the uid's analytics row through the tracker's database DAO. If
 * a row exists, its click count is incremented and written back by row id. If not, a new row is
 * inserted for the uid and placement. An Exception thrown on the way is caught, so it does not
 * reach the caller, and the body returns Unit.
 */
package com.qualeren.sdk.internal.framework.analytics;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.AnalyticUpdateClicksEntity;
import com.qualeren.sdk.internal.framework.database.AnalyticsDao;

import kotlin.Unit;

import kj.p_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

/** Records a click for a specific UID. */
public final class ClickRecorder extends SuspendLambda implements Function1<Object, Object> {

    public final String uid;
    public final String placement;
    public final AnalyticsTracker tracker;

    /**
     * The 1 given to SuspendLambda is the lambda's arity: its only argument is the continuation.
     */
    public ClickRecorder(AnalyticsTracker analyticsTracker, String uid, String placement, Continuation completion) {
        super(1, completion);
        this.tracker = analyticsTracker;
        this.uid = uid;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Continuation completion) {
        ClickRecorder clickRecorder = new ClickRecorder(tracker, uid, placement, completion);
        return clickRecorder;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each run starts from a new instance made by create, so no coroutine state carries over
        // from a previous call.
        return ((ClickRecorder) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.F0($result);
        try {
            AnalyticsDao dao = this.tracker.proxy.getDatabase().getEventDao();
            AnalyticEntity analytic = (AnalyticEntity) p_2.b1(dao.getAnalyticsForUid(uid));
            Unit updated;
            if (analytic != null) {
                // The new count comes from the value just read, so 4 stored clicks are written
                // back as 5.
                int clicks = analytic.clicks + 1;
                dao.updateClicks(new AnalyticUpdateClicksEntity(analytic.rowId, clicks));
                updated = unit;
            } else {
                updated = null;
            }
            // updated is null only when no row was found, so each run either updates or inserts,
            // not both.
            if (updated == null) {
                AnalyticEntity entity = new AnalyticEntity(uid, placement, 1, 0, 17);
                dao.insertAnalytic(entity);
            }
        } catch (Exception e) {
            ko.a_2 logger = ko.b_2.a;
            new MochaSdkException("Exception in Analytics::onClick: " + e.getMessage(), e);
            logger.getClass();
            ko.a_2.b();
        }
        return unit;
    }

}
