package pm;

import kotlin.coroutines.Continuation;

/** kotlinx.coroutines' FlowCollector under its obfuscated name; a(value, continuation) is emit. */
@SuppressWarnings("rawtypes")
public interface h_2 extends kotlinx.coroutines.flow.FlowCollector {
    Object a(Object value, nj.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return a(value, continuation instanceof nj.d_2 ? (nj.d_2) continuation : null);
    }
}
