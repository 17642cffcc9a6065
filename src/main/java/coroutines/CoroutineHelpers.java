package coroutines;

/** kotlinx.coroutines' launch under another name; see coroutines.BuildersKt. */
public class CoroutineHelpers extends BuildersKt {
}
