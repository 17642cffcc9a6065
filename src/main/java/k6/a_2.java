package k6;

/** A library dependency under its obfuscated name, taken by one of the merged KeyboardSupport's constructors. */
public interface a_2 {
}
