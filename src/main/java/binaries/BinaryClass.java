package binaries;

/** kotlin-reflect's KotlinJvmBinaryClass under an invented name: a compiled Kotlin class. */
public interface BinaryClass {
}
