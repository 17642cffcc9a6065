package mm;

/** kotlinx.coroutines' Job under its obfuscated name. */
public interface y0_2 extends kotlinx.coroutines.Job {
}
