package app.telemetry;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/** RxJava 2's ObservableTransformer for the network state stream: each state as a Boolean, repeats dropped (Observable.cast, distinctUntilChanged). */
public final class ConnectivityTransformer implements ObservableTransformer<Object, Boolean> {
    @Override
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return upstream.cast(Boolean.class).distinctUntilChanged();
    }
}
