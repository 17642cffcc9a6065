package owners;

/** What a holder of kind 18 belongs to; the holder keeps it and refers to itself. */
public interface Owner {
}
