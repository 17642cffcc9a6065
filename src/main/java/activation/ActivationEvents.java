package activation;

/** Hooks of the activation screen's events: onResumed runs each time the activation screen resumes; none when unset. */
public final class ActivationEvents {
    public static vj.a_2 onResumed;

    private ActivationEvents() {
    }
}
