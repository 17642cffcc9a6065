package action;

/** Kotlin's Function0 under another name, where invoke is called run. */
public interface ClickAction extends functions.ClickAction {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
