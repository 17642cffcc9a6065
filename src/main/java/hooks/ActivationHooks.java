package hooks;

/** Hooks of the activation screen: onVisibilityChanged runs when the screen starts and when it stops; none when unset. */
public final class ActivationHooks {
    public static vj.a_2 onVisibilityChanged;

    private ActivationHooks() {
    }
}
