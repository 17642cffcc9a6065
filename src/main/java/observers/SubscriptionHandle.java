package observers;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/** RxJava 2's CallbackCompletableObserver under an invented name; see ri.h_2. */
public class SubscriptionHandle extends ri.h_2 {
    public SubscriptionHandle(int kind, Consumer<? super Throwable> onError, Action onComplete) {
        super(kind, onError, onComplete);
    }
}
