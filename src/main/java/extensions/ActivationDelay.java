package extensions;

/** How long each activation slide shows before the next follows, in milliseconds; a null value means no timer. */
public final class ActivationDelay {
    public final Number value;

    public ActivationDelay(Number value) {
        this.value = value;
    }
}
