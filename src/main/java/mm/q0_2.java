package mm;

/** kotlinx.coroutines' ExecutorCoroutineDispatcher under its obfuscated name; hands on to a real dispatcher. */
public class q0_2 extends u {
    public q0_2(kotlinx.coroutines.ExecutorCoroutineDispatcher delegate) {
        super(delegate);
    }
}
