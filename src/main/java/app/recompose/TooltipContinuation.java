/*
 * Keeps requestTooltip's suspended state for one TooltipContinuationHolder: the tooltip task, a
 * holder reference, a pending value, the resume label and the last result. Resuming calls the
 * static requestTooltip with this object.
 */
package app.recompose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import tooltips.TooltipTask;

public final class TooltipContinuation extends ContinuationImpl {
    public final TooltipContinuationHolder self;
    public TooltipTask task;
    public TooltipContinuationHolder viewModel;
    public Object pending;
    public int label;
    public Object result;

    public TooltipContinuation(TooltipContinuationHolder self, Continuation completion) {
        super(completion);
        this.self = self;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return TooltipContinuationHolder.requestTooltip(self, null, this);
    }
}
