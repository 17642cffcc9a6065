package flow;

/** kotlinx.coroutines' MutableStateFlow type under an invented name (raw: see pm.MutableValueFlow); scope.ScopeHandle implements it. */
@SuppressWarnings("rawtypes")
public interface ObservableValue extends kotlinx.coroutines.flow.MutableStateFlow {
}
