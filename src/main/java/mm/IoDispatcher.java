package mm;

/** The app's dispatcher type under another package; see coroutines.IoDispatcher. */
public class IoDispatcher extends coroutines.IoDispatcher {
    public IoDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
