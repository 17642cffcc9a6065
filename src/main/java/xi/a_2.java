package xi;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;

/** RxJava 2's SingleCreate (what kotlinx.coroutines.rx2.rxSingle returns) under its obfuscated name; hands on to the io.reactivex.Single it wraps. */
public class a_2<T> extends ji.a0_2<T> {
    public final SingleSource<T> source;

    public a_2(SingleSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        source.subscribe(observer);
    }
}
