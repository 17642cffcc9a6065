package builtins;

import callbacks.ClickAction;

/** kotlin-reflect's JvmBuiltIns under an invented name: its settings are computed once, by the computation it was initialised with. */
public final class JvmBuiltIns {
    public ClickAction settingsComputation;

    public JvmBuiltIns(ClickAction settingsComputation) {
        this.settingsComputation = settingsComputation;
    }
}
