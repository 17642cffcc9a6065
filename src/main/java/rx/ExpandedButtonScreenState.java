package rx;

/** RxJava 2's Action under the name the task dispatcher implements it by: run(). */
public interface ExpandedButtonScreenState extends io.reactivex.functions.Action {
}
