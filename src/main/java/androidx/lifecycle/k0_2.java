/**
 * Two LiveData classes merged under one obfuscated name, picked by kind: 0 is MediatorLiveData, 1 the
 * SDK's single-event LiveData, which hands each set value to an observer at most once. Hands on to
 * androidx.lifecycle.MediatorLiveData.
 */
package androidx.lifecycle;

import java.util.concurrent.atomic.AtomicBoolean;

public final class k0_2 extends MediatorLiveData<Object> {
    public final int kind;
    /** Kind 1: set by every new value, taken by the first observer that sees it. */
    public final AtomicBoolean m;

    public k0_2(int kind) {
        this.kind = kind;
        m = kind == 1 ? new AtomicBoolean(false) : null;
    }

    /** observeForever. */
    @SuppressWarnings("unchecked")
    public void e(Observer<?> observer) {
        observeForever((Observer<Object>) observer);
    }

    /** removeObserver. */
    @SuppressWarnings("unchecked")
    public void i(Observer<?> observer) {
        removeObserver((Observer<Object>) observer);
    }

    /** postValue. */
    public void h(Object value) {
        postValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
        if (kind != 1) {
            super.observe(owner, observer);
            return;
        }
        // As SwitchLambda kind 11: only the first observer to see a value after it is set gets it.
        super.observe(owner, value -> {
            if (m.compareAndSet(true, false)) {
                observer.onChanged(value);
            }
        });
    }

    @Override
    public void setValue(Object value) {
        if (kind == 1) {
            m.set(true);
        }
        super.setValue(value);
    }
}
