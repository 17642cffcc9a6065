package scope;

/** kotlinx.coroutines' StateFlowImpl under another invented name; see pm.MutableValueFlow. */
public class ScopeHandle extends pm.MutableValueFlow implements flow.ObservableValue {
    public ScopeHandle(Object value) {
        super(value);
    }
}
