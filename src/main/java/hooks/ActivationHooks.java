package hooks;

import app.vibes.MochaServiceProvider;

/**
 * Hooks of the activation screen: onVisibilityChanged runs when the screen starts and when it stops;
 * it clears a shown activation reminder and queues the reminders again (MochaServiceProvider index 1).
 */
public final class ActivationHooks {
    public static vj.a_2 onVisibilityChanged = MochaServiceProvider.BACKGROUND_SYNC;

    private ActivationHooks() {
    }
}
