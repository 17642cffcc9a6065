package rxops;

import io.reactivex.MaybeSource;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.maybe.MaybeToSingle;

/** RxJava 2's MaybeToSingle under an invented name: the theme a download left, as a Single that fails when there is none. */
public final class DownloadTask<T> extends Single<T> {
    private final MaybeSource<T> source;

    public DownloadTask(MaybeSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        new MaybeToSingle<>(source, null).subscribe(observer);
    }
}
