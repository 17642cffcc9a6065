package mm;

/** kotlinx.coroutines' MainCoroutineDispatcher under its obfuscated name; hands on to a real main dispatcher. */
public class k1_2 extends u {
    public k1_2(kotlinx.coroutines.MainCoroutineDispatcher delegate) {
        super(delegate);
    }
}
