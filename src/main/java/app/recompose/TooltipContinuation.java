/*
 * Keeps the state that requestTooltip holds between suspensions and re-enters it when resumed.
 */
package app.recompose;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ai.tooltip.AiPrompt;

/**
 * Continuation state for RecomposeViewModel.requestTooltip; task, viewModel and pending
 * persist across suspension.
 */
public final class TooltipContinuation extends ContinuationImpl {
    public final RecomposeViewModel self;
    public AiPrompt task;
    public RecomposeViewModel viewModel;
    public Object pending;
    public int label;
    public Object result;

    public TooltipContinuation(RecomposeViewModel self, Continuation completion) {
        super(completion);
        this.self = self;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set before re-entering requestTooltip with this object and no
        // prompt, so the call works from the saved fields rather than starting over.
        label |= 0x80000000;
        return RecomposeViewModel.requestTooltip(self, null, this);
    }
}
