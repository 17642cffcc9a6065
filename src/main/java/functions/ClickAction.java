package functions;

/** Kotlin's Function0 under an invented name; c (vj.a_2's name for invoke) and perform hand on to invoke. */
public interface ClickAction extends vj.a_2 {
    @Override
    Object invoke();

    @Override
    default Object c() {
        return invoke();
    }

    default void perform() {
        invoke();
    }
}
