/*
 * Continuation that re-enters DelayingFlowCollector.emit: on resumption it stores the incoming
 * result and calls owner.emit again, passing itself.
 */
package com.qualeren.sdk.internal;

public final class SuspendingCall extends pj.ContinuationImpl {

    public final DelayingFlowCollector owner;
    public DelayingFlowCollector holder;
    public Object result;
    public int label;

    public SuspendingCall(DelayingFlowCollector flowCollector, nj.Continuation completion) {
        super(completion);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object it) {
        this.result = it;
        // Sets the top bit of label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

}
