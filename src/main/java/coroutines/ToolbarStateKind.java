package coroutines;

/** kotlinx.coroutines' CoroutineDispatcher under another name (WorkManager's task coroutine dispatcher); see coroutines.IoDispatcher. */
public class ToolbarStateKind extends IoDispatcher {
    public ToolbarStateKind(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
