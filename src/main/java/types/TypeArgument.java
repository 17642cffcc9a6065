package types;

/** A type argument as a builder is handed it. */
public interface TypeArgument {
}
