package androidx.lifecycle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** A lifecycle coroutine block under its obfuscated name (a decompiled library piece): removes the observer from the LiveData. */
public final class l_2 implements Function2<Object, Continuation<? super Unit>, Object> {
    public final i0_2 liveData;
    public final n0_2 observer;

    public l_2(i0_2 liveData, n0_2 observer, Continuation<? super Unit> completion) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        liveData.removeObserver(observer);
        return Unit.INSTANCE;
    }
}
