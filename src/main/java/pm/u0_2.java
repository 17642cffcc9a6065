package pm;

/** kotlinx.coroutines' StateFlowImpl (what MutableStateFlow(value) makes) under its obfuscated name, where setValue is called j; see MutableValueFlow. */
public class u0_2 extends MutableValueFlow {
    public u0_2(Object value) {
        super(value);
    }

    /** setValue(value) */
    public final void j(Object value) {
        setValue(value);
    }
}
