package disposables;

/** RxJava 2's CompositeDisposable under another invented name; see CompositeDisposable. */
public class DisposableBag extends CompositeDisposable {
    public DisposableBag(int kind) {
        super(kind);
    }
}
