package app.pager;

/**
 * CoroutineController.launchWork bound to its controller, as the wallpaper sync listener the Themes
 * pager registers; instances for the same controller are equal, so a new one unregisters an
 * earlier one.
 */
public final class PresenterAction implements vj.a_2 {
    public final CoroutineController controller;
    public final int kind;

    public PresenterAction(CoroutineController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object c() {
        controller.launchWork();
        return jj.q_2.a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof PresenterAction && ((PresenterAction) other).controller == controller;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(controller);
    }
}
