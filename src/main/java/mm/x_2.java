package mm;

/** kotlinx.coroutines' CoroutineScope under its obfuscated name. */
public interface x_2 extends kotlinx.coroutines.CoroutineScope {
}
