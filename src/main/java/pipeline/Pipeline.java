package pipeline;

/** A pipeline built over the source it reads from. */
public final class Pipeline {
    public final Object source;

    public Pipeline(Object source) {
        this.source = source;
    }
}
