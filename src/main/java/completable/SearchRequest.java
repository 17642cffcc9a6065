package completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/** RxJava 2's Completable.andThen of two completables under an invented name: the second runs after the first completes. */
public class SearchRequest extends ji.b_2 {
    public final int kind;
    public final CompletableSource first;
    public final CompletableSource second;

    public SearchRequest(int kind, CompletableSource first, CompletableSource second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(first).andThen(second).subscribe(observer);
    }
}
