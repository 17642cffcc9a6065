package codecs;

/** A holder of the release build under an invented name (kind and an unused slot), kept by a kind-16 DynamicHolder with its encoder adapter. */
public final class CodecRegistry {
    public final int kind;

    public CodecRegistry(int kind, int unused) {
        this.kind = kind;
    }
}
