package builders;

/** kotlinx.coroutines' launch under another name; see coroutines.BuildersKt. */
public class CoroutineBuilders extends coroutines.BuildersKt {
}
