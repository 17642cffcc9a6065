package subjects;

/** RxJava 2's PublishSubject under an invented name, made without a type argument; see hj.b_2. */
public class ContextSet extends hj.b_2<Object> {
}
