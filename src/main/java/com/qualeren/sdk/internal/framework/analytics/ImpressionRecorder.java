/*
 * Adds one impression to the stored analytics for a uid, using the same suspend-lambda shape as
 * the click recorder. Calling invoke copies the tracker, uid and placement into a new instance
 * through create and runs its body. The body looks up the uid's row through the tracker's database
 * DAO. A found row has its impression count raised by one and saved by row id. When nothing is
 * found, a new row for the uid and placement is inserted instead. Exceptions are caught inside the
 * body, so a failed write does not propagate, and the result is Unit either way.
 */
package com.qualeren.sdk.internal.framework.analytics;

import com.qualeren.sdk.MochaSdkException;
import com.qualeren.sdk.internal.framework.database.AnalyticEntity;
import com.qualeren.sdk.internal.framework.database.AnalyticUpdateImpressionsEntity;
import com.qualeren.sdk.internal.framework.database.AnalyticsDao;

import kotlin.Unit;

import kj.p_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

/** Records an impression for a specific UID. */
public final class ImpressionRecorder extends SuspendLambda implements Function1<Object, Object> {

    public final String uid;
    public final String placement;
    public final AnalyticsTracker tracker;

    /**
     * The arity passed up is 1: the continuation is the lambda's single parameter.
     */
    public ImpressionRecorder(AnalyticsTracker analyticsTracker, String uid, String placement, Continuation completion) {
        super(1, completion);
        this.tracker = analyticsTracker;
        this.uid = uid;
        this.placement = placement;
    }

    @Override
    public final Continuation create(Continuation completion) {
        ImpressionRecorder impressionRecorder = new ImpressionRecorder(tracker, uid, placement, completion);
        return impressionRecorder;
    }

    @Override
    public final Object invoke(Object p1) {
        // create gives every call its own instance, so runs don't share coroutine state.
        return ((ImpressionRecorder) create((Continuation) p1)).invokeSuspend(Unit.INSTANCE);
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
                // The new count is derived from the row as read, e.g. 12 stored impressions become
                // 13.
                int impressions = analytic.impressions + 1;
                dao.updateImpressions(new AnalyticUpdateImpressionsEntity(analytic.rowId, impressions));
                updated = unit;
            } else {
                updated = null;
            }
            // Reaching here with updated still null means the lookup found no row, so the insert
            // runs only in that case.
            if (updated == null) {
                AnalyticEntity entity = new AnalyticEntity(uid, placement, 0, 1, 9);
                dao.insertAnalytic(entity);
            }
        } catch (Exception e) {
            ko.a_2 logger = ko.b_2.a;
            new MochaSdkException("Exception in Analytics::onImpression: " + e.getMessage(), e);
            logger.getClass();
            ko.a_2.b();
        }
        return unit;
    }

}
