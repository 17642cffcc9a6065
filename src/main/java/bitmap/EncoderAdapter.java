package bitmap;

/** A holder of the release build under an invented name: the registry it adapts and its kind. */
public final class EncoderAdapter {
    public final Object registry;
    public final int kind;

    public EncoderAdapter(Object registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }
}
