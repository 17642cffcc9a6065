package pm;

/** kotlinx.coroutines' SharedFlowImpl under its obfuscated name, as MutableSharedFlow() makes it: no replay, no extra buffer, suspending on overflow. */
public class q0_2<T> extends MutableEventFlow<T> {
}
