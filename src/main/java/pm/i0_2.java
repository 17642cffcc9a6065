package pm;

/**
 * kotlinx.coroutines' MutableSharedFlow under its obfuscated name; a real MutableSharedFlow. Extended raw: Java cannot
 * override Flow.collect and SharedFlow.collect at once.
 */
@SuppressWarnings("rawtypes")
public interface i0_2<T> extends kotlinx.coroutines.flow.MutableSharedFlow {
}
