/*
 * Holds the suspended state of GifVibesPresenter.search. On resume it stores the result, sets the
 * top bit of label, and calls search again with a null first argument and itself.
 */
package app.vibes;

import pj.c_2;

import nj.d_2;

public final class VibesContinuation extends c_2 {

    public final GifVibesPresenter owner;
    public GifVibesPresenter cachedOwner;
    public String trigger;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.search(null, this);
    }

    public VibesContinuation(GifVibesPresenter owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }
}
