package ni;

/** RxJava 2's Action under its obfuscated name; hands on to io.reactivex.functions.Action. */
public interface a_2 extends io.reactivex.functions.Action {
}
