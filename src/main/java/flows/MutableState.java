package flows;

/** kotlinx.coroutines' MutableStateFlow under an invented name; see pm.MutableValueFlow. */
public class MutableState extends pm.MutableValueFlow {

    public MutableState(Object value) {
        super(value);
    }
}
