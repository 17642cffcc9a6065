package binaries;

/** kotlin-reflect's KotlinClassFinder under an invented name. */
public interface BinaryClassFinder {
}
