package pm;

import kotlinx.coroutines.flow.StateFlow;

/** kotlinx.coroutines' StateFlow under its obfuscated name; a StateFlow that ReadOnlyValueFlow gives out. */
@SuppressWarnings("rawtypes")
public interface l0_2 extends StateFlow {
}
