package app.pager;

/**
 * CoroutineController.launchWork bound to its controller, as the theme and pack sync listener the
 * Themes pager registers; instances for the same controller are equal, so a new one unregisters an
 * earlier one.
 */
public final class PresenterAction extends wj.a_2 implements vj.a_2 {
    public final int kind;

    public PresenterAction(CoroutineController controller, int kind) {
        super(0, controller, CoroutineController.class, "launchWork", "launchWork()V", 0);
        this.kind = kind;
    }

    @Override
    public final Object c() {
        ((CoroutineController) b).launchWork();
        return jj.q_2.a;
    }
}
