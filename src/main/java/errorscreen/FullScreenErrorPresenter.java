package errorscreen;

/** The full-screen error presenter as the app graph reads it: the factory object it was given. */
public final class FullScreenErrorPresenter {
    public final Object factory;

    public FullScreenErrorPresenter(Object factory) {
        this.factory = factory;
    }
}
