package hj;

/** RxJava 2's PublishSubject under an invented name; see hj.b_2. */
public class ContextSet<T> extends b_2<T> {
}
