package singles;

import io.reactivex.SingleSource;

/** RxJava 2's SingleCreate under an invented name; see xi.a_2. */
public class Flow<T> extends xi.a_2<T> {
    public Flow(SingleSource<T> source) {
        super(source);
    }
}
