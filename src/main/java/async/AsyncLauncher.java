package async;

/** kotlinx.coroutines' launch of a suspend block in GlobalScope under another name; see coroutines.BuildersKt. */
public class AsyncLauncher extends coroutines.BuildersKt {
}
