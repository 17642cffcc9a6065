package mm;

/** kotlinx.coroutines' CoroutineDispatcher under its obfuscated name; hands on to a real dispatcher. */
public class u extends IoDispatcher {
    public u(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
